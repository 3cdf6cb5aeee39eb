/*
 * A BaseViewModel subclass with no state of its own; the constructor takes a FeedbackRepository
 * and keeps no reference to it.
 */
package com.talleto.battery.saving.battery.vm;

import com.talleto.battery.saving.battery.vm.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import app.feedback.FeedbackRepository;

public final class InstallAppViewModel extends BaseViewModel {
   public InstallAppViewModel(FeedbackRepository installAppRepository) {
      super();
      new MutableLiveData<>();
   }
}
