/*
 * BaseActivity drives the screen; here only the layout and one click listener are set, and
 * initData has nothing to load.
 */
package com.talleto.battery.saving.battery.ui.mine;

import android.os.Bundle;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.base.BaseActivity;

import app.ui.listener.TransCloseListener;

/**
 * A bare screen that closes when tapped.
 */
public final class TransActivity
        extends BaseActivity {

   @Override
   public int setLayoutId() {
      return R.layout.activity_trans;
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      // Only taps on rl_trans reach the listener that closes the screen.
      findViewById(R.id.rl_trans).setOnClickListener(new TransCloseListener(this));
   }

   @Override
   public void initData() {
   }
}
