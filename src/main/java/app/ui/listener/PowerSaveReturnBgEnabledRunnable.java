/*
 * Runnable that sets a fixed drawable resource as the background of the power-save activity's
 * tv_return view; PowerSaveReturnBgDisabledRunnable does the same with a different resource.
 */
package app.ui.listener;

import android.widget.TextView;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.mine.PowerSaveActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 设置省电页返回按钮启用背景的 Runnable。
 */
public final class PowerSaveReturnBgEnabledRunnable implements Runnable {

    private final PowerSaveActivity activity;

    public PowerSaveReturnBgEnabledRunnable(PowerSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Throws if the cached lookup returns null, which happens when tv_return is not in the
        // current layout.
        TextView tv_return = (TextView) activity._$_findCachedViewById(
                R.id.tv_return);
        Intrinsics.checkNotNullExpressionValue(tv_return, "tv_return");
        Intrinsics.checkParameterIsNotNull(tv_return, "receiver$0");
        tv_return.setBackgroundResource(2131165440);
    }
}
