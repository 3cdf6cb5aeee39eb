package app.ui.click.fragment;

import com.talleto.battery.saving.battery.ui.home.FinishActivity;

/**
 * 外部类实例 Holder
 */
public final class FinishActivityHolder {
    /**
     * Keeps a reference to the finish screen for callers.
     */
    public final FinishActivity activity;

    public FinishActivityHolder(FinishActivity activity) {
        this.activity = activity;
    }
}
