/*
 * Adds a view model to BaseActivity's setup by overriding initActivity. createViewModel runs first
 * and observeViewModel second, both before initView and initData, so viewModel stays null until
 * then.
 */
package com.talleto.battery.saving.battery.ui.base;

import android.os.Bundle;
import android.view.View;

import com.talleto.battery.saving.battery.vm.base.BaseViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseVMActivity<VM extends BaseViewModel> extends BaseActivity {

    private Map<Integer, View> viewCache = new LinkedHashMap<>();

    public VM viewModel;

    /**
     * 获取ViewModel
     */
    public final VM getViewModel() {
        return viewModel;
    }

    /**
     * 构建本Activity使用的ViewModel
     */
    public abstract VM createViewModel();

    /**
     * 在initView之前调用，用于关联ViewModel
     */
    public abstract void observeViewModel();



    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Both initView and initData can rely on the view model and its observers being in place.
        viewModel = createViewModel();
        observeViewModel();
        initView(savedInstanceState);
        initData();
    }


}
