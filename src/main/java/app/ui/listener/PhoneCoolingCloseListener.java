/*
 * Click listener that cancels the activity's countdown timer, finishes the activity, and then
 * releases the tracker entry that CoolingReportHelper returns for that activity.
 */
package app.ui.listener;

import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.SJWFZSPhoneCoolingActivity;

import lib.support.core.CoolingReportHelper;

/**
 * 手机降温页的关闭监听器：取消倒计时，结束页面，再通知辅助类。
 */
public final class PhoneCoolingCloseListener implements View.OnClickListener {

    private final SJWFZSPhoneCoolingActivity activity;

    public PhoneCoolingCloseListener(SJWFZSPhoneCoolingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The timer is cancelled first so that no further ticks reach an activity that is already
        // finishing.
        activity.countDownTimer.cancel();
        activity.finish();
        CoolingReportHelper.get(activity).tracker.forActivity(activity).release();
    }
}
