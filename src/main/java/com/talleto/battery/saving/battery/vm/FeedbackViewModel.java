/*
 * Holds a feedbackResult LiveData that starts without a value; the constructor takes a
 * FeedbackPresenter but keeps no reference to it.
 */
package com.talleto.battery.saving.battery.vm;

import com.talleto.battery.saving.battery.vm.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import app.feedback.FeedbackPresenter;

public final class FeedbackViewModel extends BaseViewModel {
   public final MutableLiveData<String> feedbackResult;

   public FeedbackViewModel(FeedbackPresenter feedbackRepository) {
      super();
      this.feedbackResult = new MutableLiveData<>();
   }
}
