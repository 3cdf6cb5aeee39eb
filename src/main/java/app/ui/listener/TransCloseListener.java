/*
 * Finishes the activity when a view using this listener is clicked. The screen beneath it in the
 * back stack then returns.
 */
package app.ui.listener;

import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.TransActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TransCloseListener implements View.OnClickListener {
    public final TransActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public TransCloseListener(TransActivity activity) {
        this.activity = activity;
    }
}
