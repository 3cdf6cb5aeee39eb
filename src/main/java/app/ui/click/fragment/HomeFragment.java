/*
 * Drives the home screen. When its view is built it registers with EventBus, draws random speed,
 * scale and target-percent values, wires six click targets to their listeners, and watches a
 * fragment-scoped battery view model. It also reads the battery capacity through a hidden platform
 * class. Data loading sends three MainViewModel requests, and observeViewModel attaches singleton
 * consumers to five of its LiveData fields. Views are found through an id-keyed cache that is
 * emptied when the view hierarchy is destroyed.
 */
package app.ui.click.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.vm.BatteryViewModel;
import com.talleto.battery.saving.battery.vm.MainViewModel;
import com.talleto.battery.saving.battery.vm.base.BaseViewModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.activity.StatusBarUtils;
import app.fragment.base.BaseVmFragment;
import app.model.ConfigInfoRequest;
import app.model.SiteListRequest;
import app.model.MessageWrap;
import app.settings.Settings;
import app.viewmodel.requests.GetACoroutine;
import app.viewmodel.requests.GetFloatCoroutine;
import app.viewmodel.requests.GetMainUpdateCoroutine;

import common.helper.CommonHelper;
import common.util.SharedPrefsHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.blankj.utilcode.util.AppUtils;

public final class HomeFragment extends BaseVmFragment {
    public static final int STATE_IDLE = 0;
    public final int styleMode = 2;
    /**
     * Maps view ids to views found under getView(); only non-null finds are stored, and both
     * onDestroyView and clearViewCache empty it.
     */
    public Map<Integer, View> viewCache2 = new LinkedHashMap<>();

    public double speedFactor = 1.0D;
    public double targetPercent = 46.0D;

    public double scaleFactor = 1.0D;

    public double batteryCapacity = 2000.0D;

    public View getCachedView(int v) {

        // 先从缓存中查找
        View view = this.viewCache2.get(v);
        // A null from findViewById is never cached, so a later call for the same id repeats the
        // lookup instead of returning a stored miss.
        if (view == null) {
            View v2 = getView();
            // Before the view exists or after it is destroyed there is no root, so callers get
            // null; the casts in initView would then throw NullPointerException when setting
            // listeners.
            if (v2 == null)
                return null;
            view = v2.findViewById(v);
            if (view == null)
                return null;
            // 找到后存入缓存
            this.viewCache2.put(v, view);
            return view;
        } else {
            return view;
        }
    }

    @Override
    public int getLayoutId() {
        return 2131427406;
    }

    @Override
    public BaseViewModel createViewModel() {
        return (MainViewModel) CommonHelper.resolveViewModel(this, Reflection.getOrCreateKotlinClass(MainViewModel.class),  null,  null);
    }

    @Override
    public void initData() {
        // Sends three requests through the shared MainViewModel: an app-update check with an empty
        // ConfigInfoRequest, an audit-status query with fixed fields plus the app version, and a
        // site-list query whose headers carry the stored token.
        ConfigInfoRequest bean = new ConfigInfoRequest();
        // The result is discarded; the call only throws IllegalStateException if the fragment is
        // not attached, which stops all three requests.
        requireActivity();
        MainViewModel updateModel = (MainViewModel) getViewModel();
        Intrinsics.checkNotNullParameter(bean, "body");
        GetMainUpdateCoroutine.startMainUpdate(updateModel, bean);

        requireActivity();
        HashMap<String, Object> params = new HashMap<>();
        String appSource = "sjdczs";
        params.put("appSource", appSource);
        String channel = "oppo";
        params.put("channel", channel);
        String channelSub = "";
        params.put("channelSub", channelSub);
        String versionname = AppUtils.getAppVersionName();
        Intrinsics.checkNotNullExpressionValue(versionname, "getAppVersionName()");
        params.put("versionname", versionname);
        String deviceId = "111";
        params.put("deviceId", deviceId);
        MainViewModel infoModel = (MainViewModel) getViewModel();
        Intrinsics.checkNotNullParameter(params, "map");
        GetACoroutine.startAuditStatus(infoModel, params);

        Map<String, Object> map = new LinkedHashMap<>();
        String string = SharedPrefsHelper.getInstance().getString("token");
        // Throws if the stored token is null, so the site-list request is never sent with a null
        // token header.
        Intrinsics.checkNotNullExpressionValue(string, "getInstance().getString(Constans.TOKEN)");

        map.put("token", string);
        map.put("Content-Type", "application/json");
        SiteListRequest siteListRequest = new SiteListRequest();
        MainViewModel floatModel = (MainViewModel) getViewModel();
        Intrinsics.checkNotNullParameter(map, "headers");
        Intrinsics.checkNotNullParameter(siteListRequest, "body");
        GetFloatCoroutine.startSiteList(floatModel, map, siteListRequest);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        StatusBarUtils.INSTANCE.applyStatusBarPadding(activity, (ImageView) getCachedView(R.id.icon_seting));

        // Each factor is a random value in [1, 3) passed to roundTo with 1 place; for example
        // Math.random() = 0.437 gives 1.874, and the target below draws from [40, 60), so 0.437
        // gives 48.74.
        this.speedFactor = CommonHelper.roundTo(Math.random() * 2.0 + 1.0, 1);
        this.scaleFactor = CommonHelper.roundTo(Math.random() * 2.0 + 1.0, 1);
        this.targetPercent = CommonHelper.roundTo(Math.random() * 20.0 + 40.0, 1);
        // Only speedFactor is published to Settings as ratio; scaleFactor and targetPercent stay
        // on this fragment.
        Settings.getInstance().ratio = this.speedFactor;

        Objects.requireNonNull(Settings.getInstance());
        Objects.requireNonNull(Settings.getInstance());

        ((LinearLayout)getCachedView(R.id.ll_main2)).setOnClickListener(new OpenPhoneCoolingClickListener(this));
        ((LinearLayout)getCachedView(R.id.ll_main4)).setOnClickListener(new PowerUsageClickListener(this));
        ((LinearLayout)getCachedView(R.id.ll_main6)).setOnClickListener(new OpenBatteryTipsClickListener(this));
        ((LinearLayout)getCachedView(R.id.ll_main21)).setOnClickListener(new OpenWebPageClickListener(this));
        ((LinearLayout)getCachedView(R.id.ll_main5)).setOnClickListener(new PowerSaveClickListener(this));
        ((ImageView)getCachedView(R.id.icon_seting)).setOnClickListener(new OpenProtectClickListener(this));
        // This BatteryViewModel is scoped to the fragment, separate from the MainViewModel from
        // createViewModel, and is observed with the fragment as lifecycle owner so updates stop
        // once it is destroyed.
        BatteryViewModel batteryViewModel = (new ViewModelProvider(this)).get(BatteryViewModel.class);
        Intrinsics.checkNotNullExpressionValue(batteryViewModel, "of(this).get(BatteryViewModel::class.java)");
        batteryViewModel.chargingState.observe(this, new BatteryStateObserver(this, batteryViewModel));
        Context context = this.requireContext();
        // If the reflective read fails, batteryCapacity keeps its 2000 default.
        double capacity = (double)0.0F;
        // 通过隐藏的 PowerProfile 接口读取电池容量
        try {
            // PowerProfile is a hidden platform class, so it is reached by reflection: construct
            // it with the context, then invoke its no-argument getBatteryCapacity.
            Class powerProfileClass = Class.forName("com.android.internal.os.PowerProfile");
            Constructor constructor = powerProfileClass.getConstructor(Context.class);
            Object powerProfile = constructor.newInstance(context);
            Class aClass = Class.forName("com.android.internal.os.PowerProfile");
            Method getBatteryCapacityMethod = aClass.getMethod("getBatteryCapacity");
            // The cast unboxes the returned Object as a Double; any other return type throws
            // ClassCastException, which the catch handles like a missing class or method.
            capacity = (double) getBatteryCapacityMethod.invoke(powerProfile);
        } catch (Exception e) {
            e.printStackTrace();
            capacity = this.batteryCapacity;
        }

        this.batteryCapacity =  capacity;

    }

    /**
     * Each of the five MainViewModel streams feeds a singleton consumer, observed with this
     * fragment as lifecycle owner so no observer outlives it.
     */
    @Override
    public void observeViewModel() {
        ((MainViewModel) getViewModel()).mainState.observe(this, JsonParseConsumer.INSTANCE);
        ((MainViewModel) getViewModel()).mainStatus.observe(this, NullBatteryConsumer.INSTANCE);
        ((MainViewModel) getViewModel()).mainInfo.observe(this, NullCoolingConsumer.INSTANCE);
        ((MainViewModel) getViewModel()).itemList.observe(this, ListSizeConsumer.INSTANCE);
        ((MainViewModel) getViewModel()).mainEvent.observe(this, DailyCountConsumer.INSTANCE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(MessageWrap messageWrap) {
        // EventBus register needs at least one @Subscribe method; this one only null-checks the
        // incoming MessageWrap.
        Intrinsics.checkNotNullParameter(messageWrap, "messageWrap");
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus no longer holds this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views from the destroyed hierarchy; without this, getCachedView would return stale
        // views after the fragment's view is recreated.
        this.viewCache2.clear();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.isHidden();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void clearViewCache() {
        viewCache2.clear();
    }
}
