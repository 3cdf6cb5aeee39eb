/*
 * Click listener that finishes the held finish screen as soon as any click reaches it.
 */
package app.ui.click.fragment;

import android.view.View;

import com.talleto.battery.saving.battery.ui.home.FinishActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final FinishActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public FinishClickListener(FinishActivity a) {
        activity = a;
    }
}
