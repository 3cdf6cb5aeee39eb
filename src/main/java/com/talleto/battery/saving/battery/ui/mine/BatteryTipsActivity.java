/*
 * Shows a battery tips layout whose only setup pads the title view below the status bar, while
 * initData does nothing.
 */
package com.talleto.battery.saving.battery.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import app.activity.StatusBarUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryTipsActivity
        extends BaseActivity {

   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   @Override
   public int setLayoutId() {
      return 2131427361;
   }

   @Override
   public void initData() {
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      int titleId = R.id.tv_title;
      // Performs the same cached lookup as the other screens inline: a found view is stored in
      // viewCache, and a missing one is left uncached and stays null.
      View view = viewCache.get(titleId);
      if (view == null) {
         view = findViewById(titleId);
         if (view != null) {
            viewCache.put(titleId, view);
         }
      }
      TextView tv_title = (TextView) view;
      // Throws if the layout has no tv_title, so applyStatusBarPadding never gets a null view.
      Intrinsics.checkNotNullExpressionValue(tv_title, "tv_title");
      StatusBarUtils.INSTANCE.applyStatusBarPadding(this, tv_title);
   }
}
