/*
 * initView records the manufacturer and gives each button its own listener holding this activity.
 * initData feeds the battery LiveData to an observer that also holds it. The vendor methods below
 * only forward to BatteryWhitelistHelper with the activity passed in.
 */
package com.talleto.battery.saving.battery.ui.mine;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.base.BaseActivity;
import com.talleto.battery.saving.battery.vm.BatteryViewModel;

import app.device.util.permission.BatteryWhitelistHelper;
import app.ui.listener.PermissionRequestListener;
import app.ui.listener.PremissBatteryInfoObserver;
import app.ui.listener.PremissClickListener;
import app.ui.listener.PremissCloseListener;
import app.ui.listener.PremissAutostartListener;
import app.ui.listener.PremissBackgroundListener;

/**
 * Permission screen: battery-optimisation exemption, the overlay permission and the vendor
 * (Xiaomi, vivo) permission pages, and a close button.
 */
public final class PremissActivity
        extends BaseActivity {
   public static final int NO_FLAG = 0;

   /**
    * Set from Build.MANUFACTURER in initView; the listeners compare it exactly.
    */
   public String manufacturer;
   /**
    * Request code of the battery-optimisation request.
    */
   public int requestCode = 1;

   @Override
   public int setLayoutId() {
      return R.layout.activity_premiss;
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      manufacturer = Build.MANUFACTURER;
      findViewById(R.id.tv_premiss_close).setOnClickListener(new PremissCloseListener(this));
      findViewById(R.id.tv_premiss_battery).setOnClickListener(new PremissClickListener(this));
      findViewById(R.id.tv_premiss_overlay).setOnClickListener(new PermissionRequestListener(this));
      findViewById(R.id.tv_premiss_autostart).setOnClickListener(new PremissAutostartListener(this));
      findViewById(R.id.tv_premiss_background).setOnClickListener(new PremissBackgroundListener(this));
   }

   @Override
   public void initData() {
      // ViewModelProvider(this) scopes the model to this activity, so it outlives a rotation but
      // is not shared with other activities.
      BatteryViewModel batteryViewModel = new ViewModelProvider(this).get(BatteryViewModel.class);
      // Passing this as owner limits updates to while the activity is at least started and drops
      // the observer when it is destroyed.
      batteryViewModel.batteryInfo.observe(this, new PremissBatteryInfoObserver(this));
   }

   /**
    * vivo keeps the overlay permission on its own permission page.
    */
   public void openVivoPermissionSettings(PremissActivity activity) {
      // On vivo, this and handleVivoPermission open the same BgStartUpManager page.
      BatteryWhitelistHelper.openVivoWhitelist(activity);
   }

   public void handleXiaomiPermission(PremissActivity activity) {
      // The Xiaomi page is started from the activity argument, not from this.
      BatteryWhitelistHelper.openXiaomiWhitelist(activity);
   }

   public void handleVivoPermission(PremissActivity activity) {
      BatteryWhitelistHelper.openVivoWhitelist(activity);
   }
}
