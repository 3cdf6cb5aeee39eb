/*
 * Minimal BaseActivity subclass that only supplies a layout id, so BaseActivity's onCreate does
 * all setup and initView and initData add nothing.
 */
package com.talleto.battery.saving.battery.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.talleto.battery.saving.battery.ui.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ManageSpaceActivity extends BaseActivity {
    private Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int setLayoutId() {

        return 2131427385;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

}
