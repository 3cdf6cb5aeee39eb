/*
 * Runs a settings screen with two kinds of rows: permission rows (notifications, overlay, usage
 * access, battery optimization and others) and menu rows (update check, agreement, about,
 * feedback, privacy policy). initView fills the static texts and the push toggle, and wires the
 * menu rows through throttled click handlers. initData attaches listener objects to the permission
 * rows and then asks every refresh method to paint its row's status. onActivityResult sends each
 * request code back to the matching refresh method. onDestroy clears the shared main-thread
 * handler and cancels the stored coroutine job.
 */
package com.talleto.battery.saving.battery.ui.mine

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.blankj.utilcode.util.SpanUtils
import com.talleto.battery.saving.battery.R
import com.talleto.battery.saving.battery.ui.base.BaseActivity
import com.talleto.battery.saving.battery.ui.web.WebDetailActivity
import com.umeng.analytics.MobclickAgent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.jetbrains.anko.startActivity

import app.ui.listener.ProtectBatteryOptimizationListener
import app.ui.listener.ProtectCloseListener
import common.app.core.base.main.ui.listener.ProtectNotificationListener
import common.app.core.base.main.ui.listener.ProtectNotificationSettingsListener
import app.ui.listener.ProtectOverlayPermissionListener
import app.ui.listener.ProtectPermissionListener
import app.ui.listener.ProtectUsageDialogStarter
import app.api.ApiService
import app.api.client.ApiClient
import app.ui.click2.AppUrls
import app.ui.click2.ClickListener
import app.model.ConfigInfoRequest
import app.activity.NotificationUtils
import app.activity.StatusBarUtils
import app.activity.ViewClickThrottle
import com.blankj.utilcode.util.AppUtils
import common.util.SharedPrefsHelper

class ProtectActivity : BaseActivity() {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Holds only the coroutine from the most recent update-check tap, because each tap overwrites
     * it; onDestroy cancels whatever it holds.
     */
    var job: Job? = null
    /**
     * Written only on API 26 and up; on older releases it keeps its last value, false by default.
     */
    var notifaChannelEnabled = false
    var notifaEnabled: Boolean = false
    /**
     * Filled from Build.MANUFACTURER at the start of initView.
     */
    @JvmField var manufacturer: String? = null
    @JvmField val REQUEST_NOTIFICATION = 1
    @JvmField val REQUEST_BATTERY = 2
    val REQUEST_SPARE = 3
    val REQUEST_USAGE = 4
    /**
     * Bound to the main looper so delayed tasks run on the UI thread; onDestroy drops every
     * pending task posted to it.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * Returns a raw resource id instead of an R.layout reference.
     */
    override fun setLayoutId(): Int {
        return 2131427389
    }

    override fun initView(savedInstanceState: Bundle?) {
        manufacturer = android.os.Build.MANUFACTURER

        // Builds the hint in three spans: the outer two use a resource color, and the middle
        // percentage is drawn in a fixed red.
        val infoXfc = SpanUtils.with(findViewById<TextView>(R.id.tv_xf_hint))
        infoXfc.append("修复后预计提升")
            .setForegroundColor(resources.getColor(2131034190))
            .append("20%")
            .setForegroundColor(Color.parseColor("#F54952"))
            .append("不卡慢")
            .setForegroundColor(resources.getColor(2131034190))
            .create()
        StatusBarUtils.applyStatusBarPadding(this, findViewById<RelativeLayout>(R.id.rl_pro_top))

        findViewById<TextView>(R.id.tv_version).setText("V ${AppUtils.getAppVersionName()}")
        // The "push" preference defaults to true, so the toggle starts selected when the key has
        // never been stored.
        findViewById<ImageButton>(R.id.iv_check).isSelected =
                SharedPrefsHelper.getInstance().getBoolean("push", true)
        // The handler flips the selected state first and then stores the view's new state, so the
        // saved preference always matches what is shown.
        findViewById<ImageButton>(R.id.iv_check).setOnClickListener(ClickListener {
            findViewById<ImageButton>(R.id.iv_check).setSelected(!findViewById<ImageButton>(R.id.iv_check).isSelected)
            SharedPrefsHelper.getInstance().putBoolean("push", findViewById<ImageButton>(R.id.iv_check).isSelected)
        })


        // Taps are throttled so that rapid repeats do not queue several analytics events and
        // requests.
        ViewClickThrottle.throttleClicks(findViewById<RelativeLayout>(R.id.rl_update1), object :
            ViewClickThrottle.ClickListener {
            override fun onEvent() {
                MobclickAgent.onEvent(
                    this@ProtectActivity,
                    "jcgx"
                )
                val bean = ConfigInfoRequest()
                // The scope is not tied to the activity lifecycle; `job` holds the handle, so
                // onDestroy can cancel it.
                // The request runs on the main dispatcher, so the toast below is shown from the
                // main thread.
                job = CoroutineScope(Dispatchers.Main).launch {
                    try {
                        // The response is discarded and any exception is swallowed, so the fixed
                        // toast below appears after the call either returns or fails.
                        ApiClient(2).create<ApiService>().getConfigInfoList(bean)
                    } catch (e: Exception) {
                    }
                    var toast = "您已是最新版本"
                    Toast.makeText(this@ProtectActivity,toast, Toast.LENGTH_LONG).show()
                }
            }
        })
        ViewClickThrottle.throttleClicks(findViewById<RelativeLayout>(R.id.rl_invite1), object : ViewClickThrottle.ClickListener {
            override fun onEvent() {
                MobclickAgent.onEvent(
                    this@ProtectActivity,
                    "xhys"
                )
                 // Opens the agreement page in the in-app web screen, with the given title.
                 WebDetailActivity.start(this@ProtectActivity, AppUrls.USER_AGREEMENT_URL, "用户协议")
            }
        })
        ViewClickThrottle.throttleClicks(findViewById<RelativeLayout>(R.id.rl_gywm), object : ViewClickThrottle.ClickListener {
            override fun onEvent() {
                MobclickAgent.onEvent(
                    this@ProtectActivity,
                    "gywm"
                )
                this@ProtectActivity.startActivity<AboutUsActivity>()
            }
        })
        ViewClickThrottle.throttleClicks(findViewById<RelativeLayout>(R.id.rl_yjfk), object : ViewClickThrottle.ClickListener {
            override fun onEvent() {
                MobclickAgent.onEvent(
                    this@ProtectActivity,
                    "yjfk"
                )
                this@ProtectActivity.startActivity<FeedbackActivity>()
            }
        })
        ViewClickThrottle.throttleClicks(findViewById<RelativeLayout>(R.id.rl_ys), object : ViewClickThrottle.ClickListener {
            override fun onEvent() {
                MobclickAgent.onEvent(
                    this@ProtectActivity,
                    "ysxy"
                )
                WebDetailActivity.start(this@ProtectActivity, AppUrls.PRIVACY_POLICY_URL, "隐私政策")
            }
        })
    }

    override fun initData() {

        // Each permission row hands the activity itself to its listener, so the listeners can
        // start requests with this activity's request codes.
        findViewById<ImageView>(R.id.iv_pro_back).setOnClickListener(ProtectCloseListener(this))
        // A row disabled by a refresh method no longer fires its click listener, so a granted item
        // stops reacting to taps.
        findViewById<LinearLayout>(R.id.pro_safe_notifa).setOnClickListener(
            ProtectNotificationListener(
                this
            )
        )
        findViewById<LinearLayout>(R.id.pro_xfc).setOnClickListener(
            ProtectOverlayPermissionListener(
                this
            )
        )
        findViewById<LinearLayout>(R.id.pro_nitifa).setOnClickListener(
            ProtectNotificationSettingsListener(
                this
            )
        )
        findViewById<LinearLayout>(R.id.pro_sp).setOnClickListener(
            ProtectPermissionListener(
                this
            )
        )
        findViewById<LinearLayout>(R.id.pro_battery).setOnClickListener(
            ProtectBatteryOptimizationListener(
                this
            )
        )
        // Opens the system usage-access screen for a result. After 500 ms it posts
        // ProtectUsageDialogStarter on the main handler so that it runs while that screen is being
        // shown. onDestroy removes the task if the activity dies first.
        ViewClickThrottle.throttleClicks(findViewById<LinearLayout>(R.id.pro_usage), object : ViewClickThrottle.ClickListener {
            override fun onEvent() {
                val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                startActivityForResult(intent,REQUEST_USAGE)
                handler.postDelayed(ProtectUsageDialogStarter(this@ProtectActivity), 500)
            }
        })


        // Every row shows its status at startup, and again after returning from its own request.
        refreshUsageStatus()
        refreshNotificationStatus()
        refreshBatteryStatus()
    }

    /**
     * Calls super first, then refreshes only the row tied to the returned code. REQUEST_SPARE and
     * unknown codes change nothing. Any exception in the process is swallowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            when (requestCode) {
                REQUEST_NOTIFICATION -> {
                    refreshNotificationStatus()
                }
                REQUEST_BATTERY -> {
                    refreshBatteryStatus()
                }
                REQUEST_SPARE -> {
                }
                REQUEST_USAGE -> {
                    refreshUsageStatus()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * removeCallbacksAndMessages(null) clears every pending task on the handler, including the
     * delayed usage task. Cancelling the job stops a pending update check before its toast can
     * reach this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        handler.removeCallbacksAndMessages(null)
        job?.cancel()
    }

    /**
     * Paints the safe-notification row. On API 26 and up it needs both app-level notifications and
     * the "Notifa" channel to be on. For example, if the app is allowed but the channel is off,
     * isNitifa is false and the row stays enabled with the fix label. Below API 26 only the
     * app-level flag counts.
     */
    fun refreshNotificationStatus() {
        notifaEnabled = NotificationUtils.areNotificationsEnabled(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "Notifa"
            // The id must match the channel the app creates. If no channel with this id exists,
            // NotificationUtils reports the channel as off.
            notifaChannelEnabled = NotificationUtils.isChannelEnabled(this,channelId)

            // Both values are fetched just before this check, so it always reflects the current
            // system settings.
            val isNitifa = notifaEnabled && notifaChannelEnabled
            if(isNitifa){
                findViewById<TextView>(R.id.tv_safe_nit).setText("已修复")
                findViewById<LinearLayout>(R.id.pro_safe_notifa).setEnabled(false)
                findViewById<TextView>(R.id.tv_safe_nit).setSelected(true)
            }else{
                findViewById<TextView>(R.id.tv_safe_nit).setText("去修复")
                findViewById<LinearLayout>(R.id.pro_safe_notifa).setEnabled(true)
                findViewById<TextView>(R.id.tv_safe_nit).setSelected(false)
            }
        } else {
            try {
                if(notifaEnabled){
                    findViewById<TextView>(R.id.tv_safe_nit).setText("已修复")
                    findViewById<LinearLayout>(R.id.pro_safe_notifa).setEnabled(false)
                    findViewById<TextView>(R.id.tv_safe_nit).setSelected(true)
                }else{
                    findViewById<TextView>(R.id.tv_safe_nit).setText("去修复")
                    findViewById<LinearLayout>(R.id.pro_safe_notifa).setEnabled(true)
                    findViewById<TextView>(R.id.tv_safe_nit).setSelected(false)
                }
            } catch (e:Exception){

            }
        }
    }

    /**
     * Reports usage access as granted only when both conditions hold. First, some activity must
     * resolve the usage-access settings intent; if none does, the result stays false. Second, the
     * app-op mode for GET_USAGE_STATS must be exactly MODE_ALLOWED.
     */
    fun refreshUsageStatus() {
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        val intentActivitiesList = packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        var UsageWhite = false
        // An empty query result skips the app-op check entirely, and the row is left enabled.
        if (intentActivitiesList.size > 0){
            // A missing package, a missing AppOpsManager (through the !! operator) or any other
            // exception makes the result false.
            UsageWhite = try {
                val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
                val appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager?
                appOpsManager!!.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    applicationInfo.uid,
                    applicationInfo.packageName
                )
                val mode = appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    applicationInfo.uid,
                    applicationInfo.packageName
                )
                // MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all count as not granted.
                mode == AppOpsManager.MODE_ALLOWED
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                false
            }
        }
        // A granted row shows the opened label, is marked selected and is disabled; otherwise it
        // shows the prompt label and stays tappable.
        if(UsageWhite){
            findViewById<TextView>(R.id.tv_bat_usage).setText("已开启")
            findViewById<TextView>(R.id.tv_bat_usage).setSelected(true)
            findViewById<LinearLayout>(R.id.pro_usage).setEnabled(false)
        }else{
            findViewById<TextView>(R.id.tv_bat_usage).setText("去开启")
            findViewById<TextView>(R.id.tv_bat_usage).setSelected(false)
            findViewById<LinearLayout>(R.id.pro_usage).setEnabled(true)
        }
    }

    /**
     * Marks the battery row as granted only when the PowerManager is present and reports this
     * package as exempt from battery optimizations. A null service counts as not granted.
     */
    fun refreshBatteryStatus() {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager?
        if (powerManager != null && powerManager.isIgnoringBatteryOptimizations(packageName)) {
            findViewById<TextView>(R.id.tv_bat_whit).setText("已开启")
            findViewById<LinearLayout>(R.id.pro_battery).setEnabled(false)
            findViewById<TextView>(R.id.tv_bat_whit).setSelected(true)
        } else {
            findViewById<TextView>(R.id.tv_bat_whit).setText("去开启")
            findViewById<LinearLayout>(R.id.pro_battery).setEnabled(true)
            findViewById<TextView>(R.id.tv_bat_whit).setSelected(false)
        }
    }
}
