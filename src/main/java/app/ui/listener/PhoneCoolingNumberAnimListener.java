/*
 * Registers with NumberAnimTextView as an animation-end listener for the phone-cooling activity;
 * it only keeps that activity in a public final field.
 */
package app.ui.listener;

import com.talleto.battery.saving.battery.ui.mine.SJWFZSPhoneCoolingActivity;
import com.talleto.battery.saving.battery.view.NumberAnimTextView;

/**
 * 手机降温页的数字动画监听器。
 */
public final class PhoneCoolingNumberAnimListener
        implements NumberAnimTextView.OnAnimEndListener {

    public final SJWFZSPhoneCoolingActivity activity;

    public PhoneCoolingNumberAnimListener(SJWFZSPhoneCoolingActivity activity) {
        this.activity = activity;
    }
}
