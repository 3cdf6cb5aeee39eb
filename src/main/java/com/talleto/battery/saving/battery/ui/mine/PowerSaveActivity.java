/*
 * Configures power-saving reminder settings. initData attaches click listeners, each built with
 * this activity, to four setting rows and the return text, and initView pads the title and
 * attaches ThresholdTextWatcher to the threshold field. Entering a threshold rewrites the notice
 * text, marks the threshold icon selected and calls updateRemindState, which picks the return
 * background from the two reminder icons. showPicker builds a TimePicker, stores it in timePicker
 * and passes the requested type to ReminderTimeListener.
 */
package com.talleto.battery.saving.battery.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.base.BaseActivity;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.listener.PowerSaveClickListener;
import app.ui.listener.PowerSaveRemindToggleListener;
import app.ui.listener.PowerSaveThresholdToggleListener;
import app.ui.listener.PowerSaveReturnBgDisabledRunnable;
import app.ui.listener.PowerSaveReturnBgEnabledRunnable;
import app.ui.listener.PowerSaveStartTimeListener;
import app.ui.listener.PowerSaveEndTimeListener;
import app.ui.listener.ReminderTimeListener;
import app.activity.StatusBarUtils;

import core.picker.widget.config.TimePickerBuilder;
import core.picker.widget.view.TimePicker;

import core.text.format.util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class PowerSaveActivity extends BaseActivity {
   public static final int NO_FLAG = 0;

   /**
    * Holds the picker built by the latest showPicker call; each call replaces it, and it is null
    * until the first call.
    */
   public TimePicker timePicker;
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   @Override
   public int setLayoutId() {
      return 2131427387;
   }

   @Override
   public void initData() {
      ((RelativeLayout) _$_findCachedViewById(R.id.rl1)).setOnClickListener(new PowerSaveRemindToggleListener(this));
      ((RelativeLayout) _$_findCachedViewById(R.id.rl4)).setOnClickListener(new PowerSaveThresholdToggleListener(this));
      ((RelativeLayout) _$_findCachedViewById(R.id.rl2)).setOnClickListener(new PowerSaveStartTimeListener(this));
      ((RelativeLayout) _$_findCachedViewById(R.id.rl3)).setOnClickListener(new PowerSaveEndTimeListener(this));
      ((TextView) _$_findCachedViewById(R.id.tv_return)).setOnClickListener(new PowerSaveClickListener(this));
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      TextView tv_title = (TextView) _$_findCachedViewById(R.id.tv_title);
      // Throws if the layout lacks tv_title, so the padding call never receives null.
      Intrinsics.checkNotNullExpressionValue(tv_title, "tv_title");
      StatusBarUtils.INSTANCE.applyStatusBarPadding(this, tv_title);
      ThresholdTextWatcher thresholdWatcher = new ThresholdTextWatcher();
      ((EditText) _$_findCachedViewById(R.id.et_price)).addTextChangedListener(thresholdWatcher);
   }

   /**
    * Chooses the return-button background: the disabled one only when neither reminder icon
    * is selected, otherwise the enabled one. It posts through runOnUiThread, so it can be called
    * from any thread.
    */
   public final void updateRemindState() {
      if (!((ImageView) _$_findCachedViewById(R.id.iv_setting_remind)).isSelected() && !((ImageView) _$_findCachedViewById(R.id.iv_setting_remind4)).isSelected()) {
         runOnUiThread(new PowerSaveReturnBgDisabledRunnable(this));
      } else {
         runOnUiThread(new PowerSaveReturnBgEnabledRunnable(this));
      }
   }


   public final void showPicker(int type) {
      // calendar holds the current moment and becomes the initial selection, while calendar2 and
      // calendar3 bound the selectable range.
      Calendar calendar = Calendar.getInstance();
      Calendar calendar2 = Calendar.getInstance();
      Calendar calendar3 = Calendar.getInstance();
      // Calendar months count from zero, so the month arguments 1 and 11 mean the second and
      // twelfth month.
      calendar2.set(1800, 1, 1);
      calendar3.set(2830, 11, 28);
      // The type argument goes only to this callback, so the rest of showPicker does the same work
      // for every type.
      ReminderTimeListener callback = new ReminderTimeListener(this, type);
      TimePickerBuilder builder = new TimePickerBuilder(2);
      builder.context = this;
      builder.listener = callback;
      builder.checkedFields = new boolean[]{true, true, true, false, false, false};
      builder.submitText = getResources().getString(2131689591);
      builder.cancelText = getResources().getString(2131689590);
      builder.isCyclic = true;
      builder.lineSpacing = 2.5f;
      builder.submitColor = getResources().getColor(2131034280);
      builder.cancelColor = getResources().getColor(2131034273);
      builder.titleColor = getResources().getColor(2131034410);
      // Replaces the array assigned above, so only this one reaches the TimePicker: positions 3
      // and 4 are true and the rest are false.
      builder.checkedFields = new boolean[]{false, false, false, true, true, false};
      builder.date = calendar;
      builder.startDate = calendar2;
      builder.endDate = calendar3;
      builder.yearLabel = getResources().getString(2131689682);
      builder.monthLabel = getResources().getString(2131689680);
      builder.dayLabel = getResources().getString(2131689677);
      builder.hourLabel = getResources().getString(2131689678);
      builder.minuteLabel = getResources().getString(2131689679);
      builder.secondLabel = getResources().getString(2131689681);
      builder.isDialog = false;
      builder.isCenterLabel = false;
      timePicker = new TimePicker(builder);
   }

   /**
    * Checks viewCache before calling findViewById; found views are stored by id, and misses return
    * null without being cached.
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
    * Acts only in afterTextChanged; the other two callbacks just check their arguments for null.
    */
   public final class ThresholdTextWatcher implements TextWatcher {
      @Override
      public void afterTextChanged(Editable editable) {
         Intrinsics.checkNotNullParameter(editable, "s");
         // An emptied field leaves the notice text and the icon selection as they were; only
         // non-empty text updates them.
         if (!TextUtils.isEmpty(((EditText)_$_findCachedViewById(R.id.et_price)).getText())) {
            TextView textView = ((TextView)_$_findCachedViewById(R.id.p_notice));
            // Builds the notice from the field text; entering 20 gives 当电量低于20%开启省电模式.
            StringBuilder newBuilder = StringBuilders.newBuilder("当电量低于");
            newBuilder.append(((EditText)_$_findCachedViewById(R.id.et_price)).getText());
            newBuilder.append("%开启省电模式");
            textView.setText(newBuilder.toString());
            ((ImageView)_$_findCachedViewById(R.id.iv_setting_remind4)).setSelected(true);
            // Because remind4 was just selected, this call always chooses the enabled return
            // background.
            PowerSaveActivity.this.updateRemindState();
         }
      }


      @Override
      public void beforeTextChanged(CharSequence charSequence, int param1, int param2, int param3) {
         Intrinsics.checkNotNullParameter(charSequence, "s");
      }


      @Override
      public void onTextChanged(CharSequence charSequence, int param1, int param2, int param3) {
         Intrinsics.checkNotNullParameter(charSequence, "s");
      }
   }
}
