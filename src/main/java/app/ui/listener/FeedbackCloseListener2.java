/*
 * Click handler that closes the feedback screen it was built with. Any click finishes that
 * activity, whichever view was clicked.
 */
package app.ui.listener;

import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackCloseListener2 implements View.OnClickListener {

    public final FeedbackActivity activity;

    public FeedbackCloseListener2(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
