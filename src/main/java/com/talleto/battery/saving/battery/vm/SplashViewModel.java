/*
 * Keeps the SplashRepository it is given and three LiveData fields, splashEvent, configInfo and
 * launchInfo. Each starts without a value until code outside this class sets it.
 */
package com.talleto.battery.saving.battery.vm;

import com.talleto.battery.saving.battery.vm.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import app.feedback.SplashRepository;
import app.model.EmptyMarkerB;
import app.model.LaunchInfo;
import app.model.TokenResult;

public final class SplashViewModel extends BaseViewModel {
   public final SplashRepository repository;
   public final MutableLiveData<TokenResult> splashEvent;
   public final MutableLiveData<EmptyMarkerB> configInfo;
   public final MutableLiveData<LaunchInfo> launchInfo;

   public SplashViewModel(SplashRepository splashRepository) {
      super();
      this.repository = splashRepository;
      // This LiveData is created and never stored, so only the three fields below are observable.
      new MutableLiveData<>();
      this.splashEvent = new MutableLiveData<>();
      this.configInfo = new MutableLiveData<>();
      this.launchInfo = new MutableLiveData<>();
   }
}
