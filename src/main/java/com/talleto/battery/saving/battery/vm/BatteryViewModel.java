/*
 * Tracks battery and power state for observers. The constructor registers one inner receiver with
 * the application for battery and power intents, and onCleared unregisters it. A BATTERY_CHANGED
 * intent turns level and scale into a percentage, stores it in batteryLevel, posts it through
 * batteryInfo and posts whether status is charging through chargingState. Power connect and
 * disconnect also post to chargingState, so it holds whichever of these events arrived last;
 * connect also posts true to powerConnected. The other registered actions are only logged.
 */
package com.talleto.battery.saving.battery.vm;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.text.DecimalFormat;

import app.model.Counter;
import app.model.FlagHolder;

public final class BatteryViewModel extends AndroidViewModel {
   /**
    * Kept so onCleared can unregister from the same context the receiver was registered with.
    */
   public final Application application;
   /**
    * The same instance must go to both registerReceiver and unregisterReceiver, or unregistering
    * fails.
    */
   public final BatteryBroadcastReceiver batteryReceiver = new BatteryBroadcastReceiver();
   /**
    * Holds 0 until the first BATTERY_CHANGED intent arrives.
    */
   public int batteryLevel;
   public final MutableLiveData<Counter> batteryInfo = new MutableLiveData<>();
   public final MutableLiveData<FlagHolder> chargingState = new MutableLiveData<>();
   public final MutableLiveData<Boolean> powerConnected = new MutableLiveData<>();

   public BatteryViewModel(Application mApp) {
      super(mApp);
      this.application = mApp;
      // Registration happens during construction, so updates flow for the whole life of the
      // ViewModel.
      this.registerReceiver(mApp);
   }

   private final void registerReceiver(Application application) {
      IntentFilter filter = new IntentFilter();
      filter.addAction("android.intent.action.BATTERY_CHANGED");
      filter.addAction("android.intent.action.BATTERY_LOW");
      filter.addAction("android.intent.action.BATTERY_OKAY");
      filter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
      filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
      filter.addAction("android.intent.action.POWER_USAGE_SUMMARY");
      // BATTERY_CHANGED is a sticky broadcast, so the receiver normally gets the current state
      // right after registering; the sticky Intent that registerReceiver returns is ignored here.
      application.registerReceiver(this.batteryReceiver, filter);
   }

   @Override
   public void onCleared() {
      try {
         this.application.unregisterReceiver(this.batteryReceiver);
      } catch (Exception e) {
         // the receiver may already be unregistered
      }
   }

   /**
    * Non-static inner class, so it can write the enclosing ViewModel's fields directly.
    */
   public final class BatteryBroadcastReceiver extends BroadcastReceiver {
      @Override
      public void onReceive(Context context, Intent intent) {
         String action = intent.getAction();
         // Starts true and is cleared only in the BATTERY_CHANGED branch; the connect branch
         // builds its own true state.
         boolean charging = true;
         // An intent without an action is ignored.
         if (action != null) {
            switch (action) {
            case "android.intent.action.BATTERY_OKAY":
               Log.d("BatteryState", "ACTION_BATTERY_OKAY");
               return;
            case "android.intent.action.ACTION_POWER_DISCONNECTED":
               Log.d("BatteryState", "ACTION_POWER_DISCONNECTED");
               BatteryViewModel.this.chargingState.setValue(new FlagHolder(false));
               return;
            case "android.intent.action.BATTERY_CHANGED": {
               Counter info = new Counter();
               (new DecimalFormat("#0.0")).format((double)intent.getIntExtra("voltage", 0) / 1000.0D);
               StringBuilder builder = new StringBuilder();
               builder.append("technology=");
               builder.append(intent.getStringExtra("technology"));
               String message = builder.toString();
               Log.d("BatteryState", message);
               message = "temperature=" + intent.getIntExtra("temperature", 0);
               Log.d("BatteryState", message);
               // A missing status extra reads as BATTERY_STATUS_UNKNOWN, which the check below
               // treats as not charging.
               int status = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN);
               message = "status=" + status;
               Log.d("BatteryState", message);
               int level = intent.getIntExtra("level", 0);
               message = "level=" + level;
               Log.d("BatteryState", message);
               int scale = intent.getIntExtra("scale", 0);
               message = "scale=" + scale;
               Log.d("BatteryState", message);
               // Float division avoids integer truncation, e.g. level 45, scale 50 gives 90;
               // multiplying first keeps level 53 of 100 at 53 (53 / 100f * 100 is 52.99...). A
               // scale of 0 gives NaN or infinity, which the int cast turns into 0 or
               // Integer.MAX_VALUE.
               int levelPercent = (int)((float)level * (float)100 / (float)scale);
               // Kept as the last known percentage.
               BatteryViewModel.this.batteryLevel = levelPercent;
               message = "levelPercent=" + levelPercent + '%';
               Log.d("BatteryState", message);
               // The percentage goes into a fresh Counter each time, so observers never share a
               // mutated instance.
               info.value = levelPercent;
               // Health is only logged; a value not listed, such as the unknown default, logs
               // nothing.
               switch(intent.getIntExtra("health", BatteryManager.BATTERY_HEALTH_UNKNOWN)) {
               case BatteryManager.BATTERY_HEALTH_GOOD:
                  Log.d("BatteryState", "BATTERY_HEALTH_GOOD");
                  break;
               case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                  Log.d("BatteryState", "BATTERY_HEALTH_OVERHEAT");
                  break;
               case BatteryManager.BATTERY_HEALTH_DEAD:
                  Log.d("BatteryState", "BATTERY_HEALTH_DEAD");
                  break;
               case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                  Log.d("BatteryState", "BATTERY_HEALTH_OVER_VOLTAGE");
                  break;
               case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                  Log.d("BatteryState", "BATTERY_HEALTH_UNSPECIFIED_FAILURE");
                  break;
               case BatteryManager.BATTERY_HEALTH_COLD:
                  Log.d("BatteryState", "BATTERY_HEALTH_COLD");
               }

               // batteryInfo is set before chargingState, so observers of both see the level
               // change first.
               BatteryViewModel.this.batteryInfo.setValue(info);
               FlagHolder state = new FlagHolder();
               // Only BATTERY_STATUS_CHARGING counts as charging; FULL, DISCHARGING, NOT_CHARGING
               // and UNKNOWN all post false, so a plugged-in battery that reports full shows as
               // not charging.
               if (status != BatteryManager.BATTERY_STATUS_CHARGING) {
                  charging = false;
               }

               state.enabled = charging;
               BatteryViewModel.this.chargingState.setValue(state);
               return;
            }
            case "android.net.conn.CONNECTIVITY_CHANGE":
               Log.d("ConnectivityManager", "receiver");
               return;
            case "android.intent.action.POWER_USAGE_SUMMARY":
               Log.d("BatteryState", "ACTION_POWER_USAGE_SUMMARY");
               return;
            case "android.intent.action.BATTERY_LOW":
               Log.d("BatteryState", "ACTION_BATTERY_LOW");
               return;
            case "android.intent.action.ACTION_POWER_CONNECTED": {
               Log.d("BatteryState", "ACTION_POWER_CONNECTED");
               // Falls back to BATTERY_PLUGGED_AC when the extra is absent, so that case logs as
               // AC.
               int plugged = intent.getIntExtra("plugged", BatteryManager.BATTERY_PLUGGED_AC);
               if (plugged != BatteryManager.BATTERY_PLUGGED_AC) {
                  if (plugged != BatteryManager.BATTERY_PLUGGED_USB) {
                     if (plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
                        Log.d("BatteryState", "充电方式=BATTERY_PLUGGED_WIRELESS");
                     }
                  } else {
                     Log.d("BatteryState", "充电方式=BATTERY_PLUGGED_USB");
                  }
               } else {
                  Log.d("BatteryState", "充电方式=BATTERY_PLUGGED_AC");
               }

               // Charging is reported as true on connect, whatever the plug type.
               FlagHolder connectedState = new FlagHolder();
               connectedState.enabled = true;
               BatteryViewModel.this.chargingState.setValue(connectedState);
               // This is the only write to powerConnected, and it always writes true.
               BatteryViewModel.this.powerConnected.setValue(true);
               break;
            }
            default:
               break;
            }

         }
      }
   }
}
