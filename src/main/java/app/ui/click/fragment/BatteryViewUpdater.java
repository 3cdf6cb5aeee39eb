/*
 * Observer that redraws the home screen from a battery level update. It writes the level into the
 * percentage text and the progress bar, then picks a low or a normal colour scheme for the card.
 * It then turns the fragment's battery capacity and the level into an estimated time left, shown
 * as whole hours and minutes. Every view is fetched through the fragment's view cache, so the
 * fragment's views must exist when an update arrives.
 */
package app.ui.click.fragment;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talleto.battery.saving.battery.R;

import java.math.BigDecimal;

import app.model.Counter;
import androidx.lifecycle.Observer;

/**
 * 根据电量刷新首页视图
 */
public final class BatteryViewUpdater implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object o) {
        Counter result = (Counter) o;
        ((TextView) fragment.getCachedView(R.id.tv_battery_size)).setText(String.valueOf(result.value));
        ((ProgressBar) fragment.getCachedView(R.id.pb_power)).setProgress(result.value);
        int value = result.value;
        // Only levels from 1 to 20 take the low scheme: 20 is low, while 21 falls through to the
        // normal scheme, and so does 0.
        if (value > 0 && value <= 20) {
            ((RelativeLayout) fragment.getCachedView(R.id.ll)).setBackgroundResource(2131034201);
            ((ImageView) fragment.getCachedView(R.id.iv_battery_bg)).setImageResource(2131493127);
            ((ImageView) fragment.getCachedView(R.id.iv_gjwal_battery_sd)).setImageResource(2131493129);
            ((TextView) fragment.getCachedView(R.id.tv_battery_size)).setTextColor(
                    fragment.getResources().getColor(2131034218));
            ((TextView) fragment.getCachedView(R.id.tv_battery_size1)).setTextColor(
                    fragment.getResources().getColor(2131034218));
            ((ImageView) fragment.getCachedView(R.id.iv_top_bg)).setImageResource(2131492888);
        } else {
            ((RelativeLayout) fragment.getCachedView(R.id.ll)).setBackgroundResource(2131034165);
            ((ImageView) fragment.getCachedView(R.id.iv_battery_bg)).setImageResource(2131493126);
            ((ImageView) fragment.getCachedView(R.id.iv_gjwal_battery_sd)).setImageResource(2131493128);
            ((TextView) fragment.getCachedView(R.id.tv_battery_size)).setTextColor(
                    fragment.getResources().getColor(2131034173));
            ((TextView) fragment.getCachedView(R.id.tv_battery_size1)).setTextColor(
                    fragment.getResources().getColor(2131034173));
            ((ImageView) fragment.getCachedView(R.id.iv_top_bg)).setImageResource(2131492887);
        }
        // Estimate in hours is the capacity times the level's share, divided by 120; for example,
        // a capacity of 3000 at level 40 gives 3000 * 40 / 100 / 120 = 10, shown as 10 h 0 min.
        double hours = fragment.batteryCapacity * result.value / 100 / 120;
        // BigDecimal rounds the double half-up to one decimal place, so 10.25 becomes 10.3 before
        // it is split into hours and minutes.
        double decimalMinutes = new BigDecimal(hours).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Whole hours of the rounded estimate are shown separately from minutes, so 12.96 is 13 h 0 min.
        int hours2 = (int) Math.floor(decimalMinutes);
        double furtherMinutes = decimalMinutes - hours2;
        // For example, 12.34 rounds to 12.3, leaving 0.3 hours, which is 18 minutes (rounded:
        // 2.3 - 2 is 0.2999..., which floor would show as 17).
        double minutes = furtherMinutes * 60;
        int minutes2 = (int) Math.round(minutes);
        ((TextView) fragment.getCachedView(R.id.tv_100)).setText(String.valueOf(hours2));
        ((TextView) fragment.getCachedView(R.id.tv_102)).setText(String.valueOf(minutes2));
    }

    public BatteryViewUpdater(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
