package com.talleto.battery.saving.battery.ui.mine;

import android.os.Bundle;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.base.BaseActivity;

/**
 * Shown over a system settings page opened from ProtectActivity: it tells the user what to switch
 * on and closes on its button.
 */
public final class UsageDialogActivity
        extends BaseActivity {

   @Override
   public int setLayoutId() {
      return R.layout.activity_usage_dialog;
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      // finish() drops this screen, and the settings page below it comes to the front.
      findViewById(R.id.tv_usage_ok).setOnClickListener(v -> finish());
   }

   @Override
   public void initData() {
   }
}
