/*
 * Runs a phone speed-up screen that either plays a Lottie animation with a SpeedAnimationListener
 * attached or, when the speed_time stamp in shared preferences is under five minutes old, forwards
 * to FinishActivity with from_statu 2 and closes itself. initData writes the current time under
 * speed_time, and initView reads that same key to choose between the two paths. Before animating,
 * a random value from 15 to 24 is saved as net_speed. Views are looked up through a per-activity
 * cache, and the back key is blocked for the whole screen.
 */
package com.talleto.battery.saving.battery.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import app.ui.click.fragment.SpeedAnimationListener;
import app.activity.StatusBarUtils;
import common.util.SharedPrefsHelper;
import common.util.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneSpeedActivity
        extends BaseActivity {
   public static final int NO_FLAG = 0;

   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   public Boolean isGuide = false;

   @Override
   public boolean dispatchKeyEvent(KeyEvent event) {
      // A null event throws here; every key other than back reaches the default dispatch below.
      Intrinsics.checkNotNullParameter(event, "event");
      // The back key is swallowed on this screen
      if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
         return true;
      }
      return super.dispatchKeyEvent(event);
   }

   @Override
   public int setLayoutId() {
      return 2131427386;
   }

   @Override
   public void initData() {
      // Stores the time in milliseconds; initView compares against this same key to decide whether
      // to skip the animation.
      SharedPrefsHelper.getInstance().prefs.edit().putLong("speed_time", (new Date()).getTime()).apply();
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      MobclickAgent.onEvent(this, "sjdczs_phonespeed");
      TextView tv_title = (TextView) _$_findCachedViewById(R.id.tv_title);
      Intrinsics.checkNotNullExpressionValue(tv_title, "tv_title");
      StatusBarUtils.INSTANCE.applyStatusBarPadding(this, tv_title);

      if(getIntent()!=null){
         // Defaults to false when the starting intent carries no isGuide extra.
         isGuide = getIntent().getBooleanExtra("isGuide",false);
      }

      // A speed-up within the last five minutes goes straight to the result page
      if ((new Date()).getTime() - SharedPrefsHelper.getInstance().prefs.getLong("speed_time", -1L) < 300000L) {
         // Replaces this activity's own intent before launching it, so getIntent() from here on
         // returns the FinishActivity intent.
         setIntent(new Intent(this, FinishActivity.class));
         getIntent().putExtra("from_statu", 2);
         startActivity(this.getIntent());
         finish();
         ToastHelper.show("手机加速已完成", Toast.LENGTH_LONG);
      } else {
         SharedPrefsHelper sharedPreferences = SharedPrefsHelper.getInstance();
         Random random = new Random();
         // nextInt(10) yields 0 to 9, so speed ranges from 15 to 24.
         int speed = random.nextInt(10) + 15;
         sharedPreferences.putInt("net_speed",speed);


         LottieAnimationView lottieAnimationView = (LottieAnimationView) _$_findCachedViewById(R.id.gjwal_iv_phone_speed);
         SpeedAnimationListener speedAnimationListener = new SpeedAnimationListener(this);
         // The listener receives every frame of this animation and acts on the last one.
         lottieAnimationView.addAnimatorUpdateListener(speedAnimationListener);

      }
   }

   /**
    * Checks viewCache before calling findViewById and stores only found views; a missing view
    * returns null and is searched for again on every later call.
    */
   public View _$_findCachedViewById(int viewId) {
      View view = viewCache.get(viewId);
      if (view == null) {
         View findViewById = this.findViewById(viewId);
         if (findViewById != null) {
            viewCache.put(viewId, findViewById);
            return findViewById;
         }
         return null;
      }
      return view;
   }
}
