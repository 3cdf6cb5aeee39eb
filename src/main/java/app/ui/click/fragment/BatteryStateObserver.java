/*
 * Reacts to changes in the view model's charging state. A FlagHolder whose enabled flag is true
 * shows the charging icon and switches the status text and its colour to the charging form. False
 * hides the icon and sets the not-charging text and colour. Views come from the fragment's id
 * cache, and each change ends by observing batteryInfo with a BatteryViewUpdater bound to the
 * fragment's lifecycle.
 */
package app.ui.click.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.vm.BatteryViewModel;

import app.model.FlagHolder;
import common.util.Logger;

public final class BatteryStateObserver implements Observer {
    public final BatteryViewModel batteryViewModel;
    public final HomeFragment homeFragment;

    public BatteryStateObserver(HomeFragment homeFragment, BatteryViewModel batteryViewModel) {
        this.homeFragment = homeFragment;
        this.batteryViewModel = batteryViewModel;
    }

    @Override
    public final void onChanged(Object result) {
        // The cast assumes every value delivered here is a FlagHolder; any other type throws
        // ClassCastException before any view is touched.
        boolean charging = ((FlagHolder) result).enabled;
        HomeFragment fragment = this.homeFragment;
        BatteryViewModel batteryViewModel = this.batteryViewModel;
        if (charging) {
            Logger.log(Log.ERROR, Logger.config.getTag(), "battery connect");
            ((ImageView)this.homeFragment.getCachedView(R.id.iv_gjwal_battery_sd)).setVisibility(View.VISIBLE);
            ((TextView)this.homeFragment.getCachedView(R.id.tv_14)).setText("充电中");
            ((TextView)this.homeFragment.getCachedView(R.id.tv_14)).setTextColor(this.homeFragment.getResources().getColor(2131034175));
        } else {
            // GONE rather than INVISIBLE, so the icon takes no layout space while the battery is
            // not charging.
            Logger.log(Log.ERROR, Logger.config.getTag(), "battery disconnect");
            ((ImageView)this.homeFragment.getCachedView(R.id.iv_gjwal_battery_sd)).setVisibility(View.GONE);
            ((TextView)this.homeFragment.getCachedView(R.id.tv_14)).setText("未充电");
            ((TextView)this.homeFragment.getCachedView(R.id.tv_14)).setTextColor(this.homeFragment.getResources().getColor(2131034173));
        }
        batteryViewModel.batteryInfo.observe(fragment, new BatteryViewUpdater(fragment));
    }
}
