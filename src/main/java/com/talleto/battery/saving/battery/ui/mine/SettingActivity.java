package com.talleto.battery.saving.battery.ui.mine;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.listener.NoticeToggleListener;
import app.ui.listener.SettingCloseListener;
import app.ui.listener.SettingNoOpListener;
import app.ui.listener.SettingRemindToggleListener;
import common.util.SharedPrefsHelper;

/**
 * Settings screen: the notice switch (kept as "notice_show" in "app_config"), the remind switch
 * and a back button.
 */
public final class SettingActivity
        extends BaseActivity {

   /**
    * Id-to-view cache for _$_findCachedViewById. It holds only this activity's views and lives as
    * long as the activity.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   @Override
   public int setLayoutId() {
      return R.layout.activity_setting;
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      // The switch shows the stored choice; notices are on until the user turns them off.
      ((ImageView) _$_findCachedViewById(R.id.iv_setting_notice)).setSelected(
              SharedPrefsHelper.getInstance("app_config").getBoolean("notice_show", true));
   }

   @Override
   public void initData() {
      // Looked up once here and handed to the notice toggle listener.
      NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
      _$_findCachedViewById(R.id.tv_setting_back).setOnClickListener(new SettingCloseListener(this));
      // The title bar takes clicks so they do not fall through to the rows below.
      _$_findCachedViewById(R.id.rl_setting_top).setOnClickListener(SettingNoOpListener.INSTANCE);
      _$_findCachedViewById(R.id.iv_setting_notice).setOnClickListener(new NoticeToggleListener(this, manager));
      _$_findCachedViewById(R.id.iv_setting_remind).setOnClickListener(new SettingRemindToggleListener(this));
   }

   /**
    * Cached view lookup: a found view is stored by id, and null is returned and not cached when
    * the id is absent.
    */
   public View _$_findCachedViewById(int viewId) {
      View view = viewCache.get(viewId);
      // The map never stores null, so null here means the id has not been found yet.
      if (view == null) {
         View findViewById = findViewById(viewId);
         if (findViewById != null) {
            viewCache.put(viewId, findViewById);
            return findViewById;
         }
         // Absent ids are not cached, so every later call for them repeats findViewById.
         return null;
      }
      return view;
   }
}
