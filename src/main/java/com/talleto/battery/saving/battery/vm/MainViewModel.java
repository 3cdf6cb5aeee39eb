package com.talleto.battery.saving.battery.vm;

import com.talleto.battery.saving.battery.vm.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.feedback.MainRepository;
import app.common.core.base.lib.model.ConfigInfo;
import app.common.core.base.lib.model.MainInfo;
import app.common.core.base.lib.model.ResultInfo;
import app.common.core.base.lib.model.StatusInfo;

/**
 * Holds the main screen's data streams, loaded through the stored repository.
 */
public final class MainViewModel extends BaseViewModel {
   public final MainRepository repository;
   public final MutableLiveData<MainInfo> mainInfo;
   public final MutableLiveData<ArrayList<?>> itemList;
   public final MutableLiveData<ResultInfo> resultInfo;
   public final MutableLiveData<ConfigInfo> configInfo;
   public final MutableLiveData<StatusInfo> statusInfo;

   public MainViewModel(MainRepository mainRepository) {
      super();
      this.repository = mainRepository;
      this.mainInfo = new MutableLiveData<>();
      // Element type is unbounded, so observers must check the types of the items themselves.
      this.itemList = new MutableLiveData<>();
      this.resultInfo = new MutableLiveData<>();
      this.configInfo = new MutableLiveData<>();
      // These instances are not assigned, so they cannot be observed; only the fields above carry
      // data.
      new MutableLiveData<>();
      new MutableLiveData<>();
      this.statusInfo = new MutableLiveData<>();
      new MutableLiveData<>();
   }
}
