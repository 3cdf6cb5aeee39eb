/*
 * Displays an about screen: initData pads the top bar below the status bar, makes the status bar
 * full-screen, sets the title and shows the app version name prefixed with "V", and initView wires
 * the back icon to an AboutUsCloseListener built with this activity.
 */
package com.talleto.battery.saving.battery.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.listener.AboutUsCloseListener;
import app.activity.StatusBarUtils;

import com.blankj.utilcode.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AboutUsActivity
        extends BaseActivity {
   public static final int NO_FLAG = 0;

   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   @Override
   public int setLayoutId() {
      return 2131427358;
   }

   @Override
   public void initData() {
      RelativeLayout rl_top = (RelativeLayout) _$_findCachedViewById(R.id.rl_top);
      // Throws if the layout lacks rl_top, so the padding call below never receives null.
      Intrinsics.checkNotNullExpressionValue(rl_top, "rl_top");
      StatusBarUtils.INSTANCE.applyStatusBarPadding(this, rl_top);
      StatusBarUtils.INSTANCE.setFullScreenStatusBar(this);
      ((TextView) _$_findCachedViewById(R.id.tv_title)).setText("关于我们");
      ((TextView) _$_findCachedViewById(R.id.tv_version)).setText("V" + AppUtils.getAppVersionName());
   }

   @Override
   public void initView(Bundle savedInstanceState) {
       ((ImageView) _$_findCachedViewById(R.id.iv_back)).setOnClickListener(new AboutUsCloseListener(this));
   }

   /**
    * Checks viewCache before calling findViewById and stores only non-null results, so an absent
    * view yields null on every call and is never cached.
    */
   public View _$_findCachedViewById(int viewId) {
      View view = viewCache.get(viewId);
      if (view == null) {
         View findViewById = findViewById(viewId);
         if (findViewById != null) {
            viewCache.put(viewId, findViewById);
            return findViewById;
         }
         return null;
      }
      return view;
   }
}
