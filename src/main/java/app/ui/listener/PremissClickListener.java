package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.PremissActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PremissClickListener implements View.OnClickListener {

    public final PremissActivity activity;

    public PremissClickListener(PremissActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PremissActivity activity = this.activity;
        int i = PremissActivity.NO_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            // Asks the system to exempt this package from battery optimizations; the outcome comes
            // back to the activity under its requestCode.
            Intent i1 = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            i1.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(i1, activity.requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
