/*
 * Keeps the MainRepository it is given and five LiveData fields (mainInfo, itemList, mainEvent,
 * mainState and mainStatus). The constructor creates each one without a value. Nothing in this
 * class sets them, so their values come from code that holds the ViewModel.
 */
package com.talleto.battery.saving.battery.vm;

import com.talleto.battery.saving.battery.vm.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.feedback.MainRepository;
import app.model.TypedItem;
import app.model.EmptyMarkerE;
import app.model.LegacyType;
import app.model.EmptyMarkerB;

public final class MainViewModel extends BaseViewModel {
   public final MainRepository repository;
   public final MutableLiveData<EmptyMarkerE> mainInfo;
   /**
    * The wildcard element type lets any ArrayList be set, so observers must cast the items
    * themselves.
    */
   public final MutableLiveData<ArrayList<?>> itemList;
   public final MutableLiveData<LegacyType> mainEvent;
   public final MutableLiveData<TypedItem> mainState;
   public final MutableLiveData<EmptyMarkerB> mainStatus;

   public MainViewModel(MainRepository mainRepository) {
      super();
      this.repository = mainRepository;
      this.mainInfo = new MutableLiveData<>();
      this.itemList = new MutableLiveData<>();
      this.mainEvent = new MutableLiveData<>();
      this.mainState = new MutableLiveData<>();
      // These extra LiveData objects are built and dropped without being stored.
      new MutableLiveData<>();
      new MutableLiveData<>();
      this.mainStatus = new MutableLiveData<>();
      new MutableLiveData<>();
   }
}
