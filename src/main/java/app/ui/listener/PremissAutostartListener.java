/*
 * On click, runs a manufacturer-specific permission handler on the activity, chosen by its
 * manufacturer string. Only the exact strings "Xiaomi" and "vivo" do anything.
 */
package app.ui.listener;

import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.PremissActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PremissAutostartListener implements View.OnClickListener {
    public final PremissActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // areEqual does not throw on null and is case-sensitive. A null, "xiaomi" or "VIVO"
        // manufacturer matches neither branch, so the click does nothing.
        if (Intrinsics.areEqual("Xiaomi", activity.manufacturer)) {
            activity.handleXiaomiPermission(activity);
        }
        if (Intrinsics.areEqual("vivo", activity.manufacturer)) {
            activity.handleVivoPermission(activity);
        }
    }

    public PremissAutostartListener(PremissActivity activity) {
        this.activity = activity;
    }
}
