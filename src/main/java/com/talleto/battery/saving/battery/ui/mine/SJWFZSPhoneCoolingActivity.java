/*
 * Plays a phone-cooling animation on a screen whose back icon is wired to
 * PhoneCoolingCloseListener and whose header is padded below the status bar. initView animates the
 * temperature text from 35.0 down to a rounded random value over 5000 ms with a ℃ suffix.
 * PhoneCoolingNumberAnimListener is registered for the end of that animation, and the
 * countDownTimer field uses the inner PhoneCoolingTimer for its callbacks.
 */
package com.talleto.battery.saving.battery.ui.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.base.BaseActivity;
import com.talleto.battery.saving.battery.view.NumberAnimTextView;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.ui.listener.PhoneCoolingCloseListener;
import app.ui.listener.PhoneCoolingNumberAnimListener;
import app.activity.StatusBarUtils;
import app.activity.SharedInstance;

import kotlin.jvm.internal.Intrinsics;

public final class SJWFZSPhoneCoolingActivity
        extends BaseActivity {
   public static final int NO_FLAG = 0;

   /**
    * Created along with the activity, with 3000 ms in total and a tick interval of 1000 ms.
    */
   public final CountDownTimer countDownTimer = new SJWFZSPhoneCoolingActivity.PhoneCoolingTimer((long)3000, 1000L);
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   @Override
   public int setLayoutId() {
      return 2131427552;
   }

   
   @Override
   public void initData() {
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      ((ImageView) _$_findCachedViewById(R.id.iv_cooling_back)).setOnClickListener(new PhoneCoolingCloseListener(this));
      RelativeLayout rl_cooling = (RelativeLayout) _$_findCachedViewById(R.id.rl_cooling);
      Intrinsics.checkNotNullExpressionValue(rl_cooling, "rl_cooling");
      StatusBarUtils.INSTANCE.applyStatusBarPadding(this, rl_cooling);
      // 21.8到 26.8的随机数
      double callCoolingDown = Math.random() * 5.0 + 21.8;
      BigDecimal b1 = new BigDecimal(Double.toString(callCoolingDown));
      BigDecimal b2 = new BigDecimal("1");
      // Dividing by one at scale 1 with HALF_UP rounds to one decimal, so 23.4567 becomes 23.5 and
      // 26.7999 becomes 26.8.
      double callCoolingDownFloat = b1.divide(b2, 1, BigDecimal.ROUND_HALF_UP).doubleValue();

      // Only verifies that SharedInstance.getInstance() is non-null; the returned instance is
      // discarded.
      Objects.requireNonNull(SharedInstance.getInstance());
      ((NumberAnimTextView) _$_findCachedViewById(R.id.ntv_tem)).setDuration(5000L);
      NumberAnimTextView numberView = (NumberAnimTextView) _$_findCachedViewById(R.id.ntv_tem);
      Objects.requireNonNull(SharedInstance.getInstance());
      // Both ends are passed as strings, starting at 35.0 and ending at the rounded value, so the
      // displayed number counts down.
      numberView.animateNumber(String.valueOf(35.0),callCoolingDownFloat+"");
      ((NumberAnimTextView) _$_findCachedViewById(R.id.ntv_tem)).setPostfixString("℃");
      ((NumberAnimTextView) _$_findCachedViewById(R.id.ntv_tem)).setOnEndLisenter(new PhoneCoolingNumberAnimListener(this));
   }

   /**
    * Checks viewCache before calling findViewById and stores only found views; a missing id
    * returns null and is looked up again each time.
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


   /**
    * As an inner class it keeps a reference to the enclosing activity, which onFinish uses to call
    * isFinishing.
    */
   public final class PhoneCoolingTimer extends CountDownTimer {

      public PhoneCoolingTimer(long millisInFuture, long countDownInterval) {
         super(millisInFuture, countDownInterval);
      }


      @Override
      public void onFinish() {
         if (SJWFZSPhoneCoolingActivity.this.isFinishing()) {
            return;
         }
      }


      @Override
      public void onTick(long millisUntilFinished) {
      }
   }
}
