/*
 * Base for the app's activities, where onCreate runs a fixed sequence. It applies the theme stored
 * under MMKV key "theme", inflates setLayoutId, requests portrait and registers the activity with
 * ActivityStackManager. It then styles the status bar and calls initActivity, which runs initView
 * before initData. onDestroy unregisters the activity, so the manager's list holds only created,
 * undestroyed activities.
 */
package com.talleto.battery.saving.battery.ui.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.activity.ActivityStackManager;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView for the window and
        // inflated views to use it.
        setTheme(MMKV.defaultMMKV().getInt("theme", 2131755018));
        super.onCreate(savedInstanceState);
        setContentView(setLayoutId());
        try {
            // Any exception from the orientation request is ignored and setup continues.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {

        }
        ActivityStackManager.getInstance().activities.add(this);

        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true, 0.2f);
        statusBar.init();
        initActivity(savedInstanceState);
    }


    /**
     * 设置布局文件
     */
    public abstract int setLayoutId();
    /**
     * 初始化控件
     */
    public abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    public abstract void initData();


    private Map<Integer, View> viewCache = new LinkedHashMap<>();


    /**
     * Subclasses may override this to insert steps before initView, as BaseVMActivity does.
     */
    public void initActivity(final Bundle savedInstanceState) {
        initView(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStackManager manager = ActivityStackManager.getInstance();
        Objects.requireNonNull(manager);
        // finish is called only if the activity was still registered.
        if (manager.activities.contains(this)) {
            manager.activities.remove(this);
            finish();
        }

    }

}
