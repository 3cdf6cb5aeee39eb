/*
 * Opens the system prompt that asks to exempt this app from battery optimizations. The owning
 * activity's requestCode is passed so the result returns to that activity.
 */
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
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, activity.requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
