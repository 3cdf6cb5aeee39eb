/*
 * Result callback for the permission activity that takes a Counter result and reads its value; it
 * changes no state.
 */
package app.ui.listener;

import com.talleto.battery.saving.battery.ui.mine.PremissActivity;

import app.model.Counter;
import core.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * 权限页的结果回调，只读取 {@code Counter.value}，不做其他处理。
 */
public final class PremissBatteryInfoObserver implements ResultCallback {

    private final PremissActivity activity;

    public PremissBatteryInfoObserver(PremissActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object res) {
        // A result that is not a Counter throws ClassCastException, and a null result throws
        // NullPointerException when value is read.
        Counter result = (Counter) res;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int count = result.value;
    }
}
