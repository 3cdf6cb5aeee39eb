/*
 * Click listener that finishes the protect activity it was built with.
 */
package app.ui.listener;

import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.ProtectActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 保护页关闭按钮的点击监听器，调用 {@code activity.finish()}。
 */
public final class ProtectCloseListener implements View.OnClickListener {

    private final ProtectActivity activity;

    public ProtectCloseListener(ProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Throws before finish if the listener was constructed with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
