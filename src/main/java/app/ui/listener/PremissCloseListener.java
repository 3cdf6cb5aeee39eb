/*
 * Closes the permission screen on click by finishing its activity. The clicked view is ignored, so
 * the same listener works on any close control.
 */
package app.ui.listener;

import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.PremissActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PremissCloseListener implements View.OnClickListener {
    public final PremissActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public PremissCloseListener(PremissActivity activity) {
        this.activity = activity;
    }
}
