/*
 * Hosts the home fragment, sets up the bottom tab bar and reacts to launch intents. BaseActivity's
 * onCreate first runs initView and then initData. After that, parseMessageExtras reads a JSON
 * payload and copies its "haotudata" or "url" value back into the intent's extras.
 * handleLaunchIntent then reads those extras, so the two must run in that order on both onCreate
 * and onNewIntent. Back presses go to the web fragment of the selected MarketReviewView tab. Views
 * are fetched through a per-instance id cache.
 */
package com.talleto.battery.saving.battery.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elrono.market_review.MarketReviewView;
import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.base.BaseActivity;
import com.talleto.battery.saving.battery.ui.home.PhoneSpeedActivity;
import com.talleto.battery.saving.battery.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.activity.ActivityStackManager;
import app.dialog.TypeDialog;
import app.ui.click.VideoTabNoOpClickListener;
import app.ui.click.NewsTabNoOpClickListener;
import app.ui.click.ProtectClickListener;
import app.ui.click.TabClickListener;
import app.ui.click.fragment.HomeFragment;
import app.web.ui.BaseWebFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;

public final class MainActivity extends BaseActivity {
    private final ArrayList<Object> fragments = new ArrayList<>();

    public static final int INDEX_HOME = 0;
    /**
     * Created lazily in initView; an existing instance is reused rather than replaced.
     */
    public HomeFragment homeFragment;
    /**
     * Action name from the "intent" extra, or the notification "url" copied there by
     * parseMessageExtras; cleared to null when the payload JSON fails to parse.
     */
    public String intentAction;
    public String haotuData;
    /**
     * Activity started for the current action; reset to null before each non-empty action is
     * handled.
     */
    public Intent targetIntent;
    private final Handler mHandler = new Handler();


    /**
     * Holds only successful lookups, so an id that was not found is searched again on the next
     * call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int setLayoutId() {
        return 2131427384;
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

            if (homeFragment == null) {
                homeFragment = new HomeFragment();
            }
            ImmersionBar statusBar = ImmersionBar.with(this);
            statusBar.statusBarDarkFont(true, 0.2f);
            statusBar.init();

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // fl_container, not fl_content: MarketReviewView's own tab container is fl_content.
            transaction.add(R.id.fl_container, homeFragment);
            transaction.commit();


            ((LinearLayout) _$_findCachedViewById(R.id.ll_two)).setSelected(true);

            ((TextView) _$_findCachedViewById(R.id.tv_two)).setTextColor(getResources().getColor(2131034165));
            ((ImageView) _$_findCachedViewById(R.id.iv_two)).setImageResource(2131492976);
            ((LinearLayout) _$_findCachedViewById(R.id.ll_one)).setOnClickListener(NewsTabNoOpClickListener.INSTANCE);

            ((LinearLayout) _$_findCachedViewById(R.id.ll_two)).setOnClickListener(new TabClickListener(this));

            ((LinearLayout) _$_findCachedViewById(R.id.ll_three)).setOnClickListener(VideoTabNoOpClickListener.INSTANCE);

    }

    @Override
    public void onBackPressed() {
        // Positions other than 0 and 1, or a tab whose fragment is still null, leave the back
        // press unhandled.
        MarketReviewView view = (MarketReviewView) this._$_findCachedViewById(R.id.mrv);
        switch (view.currentSelectPosition) {
            case 0:
                BaseWebFragment firstTab = view.fragmentTab1;
                if (firstTab != null) {
                    firstTab.handleBack();
                }
                break;
            case 1:
                BaseWebFragment secondTab = view.fragmentTab2;
                if (secondTab != null) {
                    secondTab.handleBack();
                }
                break;
        }
    }

    @Override
    public void initData() {
        // Runs after initView, so the MarketReviewView exists by now.
        MarketReviewView mrv = (MarketReviewView) _$_findCachedViewById(R.id.mrv);
        mrv.bindActivity(this);
        mrv.getMRVSettingTextView().setOnClickListener(new ProtectClickListener(this));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Layout and views are ready after this call, so later intent handling can start
        // activities and show dialogs.
        super.onCreate(savedInstanceState);
        parseMessageExtras(getIntent());
        handleLaunchIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Same two steps as onCreate, in the same order, for an intent delivered to the running
        // instance.
        super.onNewIntent(intent);
        parseMessageExtras(intent);
        handleLaunchIntent(intent);
    }

    public final void handleLaunchIntent(Intent intent) {
        // Closes the splash screen if ActivityStackManager still tracks it and it is not already
        // finishing.
        Activity activity = ActivityStackManager.getInstance().getActivity(SplashActivity.class);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }

        // With a non-null intent fromTag defaults to 0, so the fixed line prints unless the extra
        // is exactly 1; a null intent prints nothing.
        Integer fromTag = null;
        if (intent != null) {
            fromTag = intent.getIntExtra("fromTag", 0);
        }
        if (fromTag != null && fromTag != 1) {
            System.out.println("渠道号:oppo");
        }


        if (intent != null) {

            intentAction = intent.getStringExtra("intent");
            // When parseMessageExtras found "haotudata" it already wrote it into these extras, so
            // this read returns the same value; without the extra the field becomes null.
            haotuData = intent.getStringExtra("haotudata");
            // Only "speed" sets a target; "charge", "clear" and unknown values start nothing.
            // targetIntent is a field, so the target of an earlier intent is cleared first.
            if (!TextUtils.isEmpty(intentAction)) {
                targetIntent = null;
                switch (intentAction) {
                    case "charge":
                    case "clear":
                        break;
                    case "speed":
                        targetIntent = new Intent(this, PhoneSpeedActivity.class);
                        break;

                }
                if (targetIntent != null) {
                    startActivity(targetIntent);
                }
                // Removes the action from the activity's current intent, so reading getIntent()
                // again does not repeat it.
                getIntent().removeExtra("intent");

            }

            int dialogIndex = intent.getIntExtra("index", 0);
            // 0 is both the default and "no dialog"; any other value opens TypeDialog with it.
            if (dialogIndex != 0) {
                // A new dialog is built per intent, e.g. "index" 3 opens TypeDialog(this, 3).
                Dialog indexDialog = new TypeDialog(this, dialogIndex);
                if (!indexDialog.isShowing()) {
                    indexDialog.show();
                }
            }
        }

    }

    /**
     * JSON keys of the push payload parsed by parseMessageExtras.
     */
    public final String msgIdKey = "msg_id";
    public final String romTypeKey = "rom_type";
    public final String titleKey = "n_title";
    public final String contentKey = "n_content";
    public final String extrasKey = "n_extras";

    /**
     * Prefers the intent's data URI string over the "JMessageExtra" extra, and returns without
     * changes when neither gives text. Example: payload {"n_extras":{"url":"speed"}} gives extras
     * text {"url":"speed"}. That sets intentAction and the "intent" extra to "speed", so
     * handleLaunchIntent then starts PhoneSpeedActivity.
     */
    public final void parseMessageExtras(Intent intent) {
        String jsonString = null;
        if (intent.getData() != null) {
            jsonString = intent.getDataString();
        } else {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                jsonString = bundle.getString("JMessageExtra");
            }
        }
        if (jsonString == null || jsonString.length() == 0) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String m_id = jsonObject.optString(this.msgIdKey);
            int rom_type = jsonObject.optInt(this.romTypeKey);
            String n_title = jsonObject.optString(this.titleKey);
            String n_content = jsonObject.optString(this.contentKey);
            String extraString = jsonObject.optString(this.extrasKey);
            JSONObject extrasJson = null;
            if (extraString == null || extraString.length() == 0) {
            } else {
                extrasJson = new JSONObject(extraString);
            }
            // "haotudata" wins over "url" when both are present; an empty url is stored as null.
            if (extrasJson != null && extrasJson.has("haotudata")) {
                String haotudata = extrasJson.getString("haotudata");
                haotuData = haotudata;
                intent.putExtra("haotudata", haotudata);
            } else if (extrasJson != null && extrasJson.has("url")) {
                String noti_url = extrasJson.getString("url");
                if (android.text.TextUtils.isEmpty(noti_url)) {
                    noti_url = null;
                }
                this.intentAction = noti_url;
                intent.putExtra("intent", noti_url);
            }
        } catch (JSONException e) {
            // Only the field is cleared; any extras already written stay, and handleLaunchIntent
            // re-reads intentAction from them.
            this.intentAction = null;
        }
    }

    /**
     * Returns the cached view, or looks it up and caches it; returns null when the id is not in
     * the layout.
     */
    public View _$_findCachedViewById(int id){
        View view = viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            } else {
                view = null;
            }
        }

        return view;
    }
}
