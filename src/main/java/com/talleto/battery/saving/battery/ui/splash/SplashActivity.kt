package com.talleto.battery.saving.battery.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.model.TokenRequest
import app.ui.privacy.dialog.EmptyConsumer
import app.ui.privacy.dialog.FailingConsumer
import app.ui.privacy.dialog.PrivacyDialog
import app.ui.privacy.dialog.SplashGoMainTask
import app.ui.privacy.dialog.ThrowingConsumer
import app.viewmodel.requests.getToken
import com.talleto.battery.saving.battery.R
import com.talleto.battery.saving.battery.app.MyApplication
import com.talleto.battery.saving.battery.ui.base.BaseVMActivity
import com.talleto.battery.saving.battery.vm.SplashViewModel
import common.util.SharedPrefsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinViewModel

/**
 * The launcher. On the first start (no stored agreement) it shows the privacy dialog; agreeing, or
 * any later start, starts the background parts and the token request, then posts SplashGoMainTask,
 * which opens MainActivity. The main screen never waits on the network.
 */
class SplashActivity : BaseVMActivity<SplashViewModel>() {

    companion object {
        /**
         * 0 is what MainActivity gets without an "index" extra. Only 1/2/3 open its type dialog,
         * so 0 opens none.
         */
        const val DEFAULT_INDEX = 0

        /** SharedPrefsHelper key, true once the user has agreed to the privacy terms. */
        private const val KEY_PRIVACY_AGREED = "privacy_agreed"
    }

    /** Set by SplashGoMainTask once MainActivity is started. */
    @JvmField
    var mainStarted = false

    /** Passed on to MainActivity as "index" (1/2/3 opens its type dialog). */
    @JvmField
    var index = DEFAULT_INDEX

    /**
     * Runs on the main looper, so a posted task runs on the UI thread after initData has returned.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun setLayoutId() = R.layout.activity_splash

    override fun createViewModel(): SplashViewModel = koinViewModel(SplashViewModel::class)

    override fun observeViewModel() {
        viewModel.splashEvent.observe(this, ThrowingConsumer.INSTANCE)
        viewModel.configInfo.observe(this, EmptyConsumer.INSTANCE)
        viewModel.launchInfo.observe(this, FailingConsumer.INSTANCE)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Read before initData can post SplashGoMainTask, which passes index on. A missing extra
        // gives DEFAULT_INDEX.
        index = intent.getIntExtra("index", DEFAULT_INDEX)
    }

    override fun initData() {
        // The flag is only ever set to true here, so the dialog appears only until the first
        // agreement.
        if (SharedPrefsHelper.getInstance().getBoolean(KEY_PRIVACY_AGREED, false)) {
            start()
            return
        }
        val dialog = PrivacyDialog(this)
        dialog.listener = object : PrivacyDialog.PrivacyDialogListener {
            override fun onAgree() {
                // Saved before start(), so the agreement is kept even if the process ends during
                // startup.
                SharedPrefsHelper.getInstance().putBoolean(KEY_PRIVACY_AGREED, true)
                start()
            }

            // Without agreement the app does not start: cancel closes it, as Back does.
            override fun onCancel() {
                finish()
            }
        }
        dialog.setOwnerActivity(this)
        dialog.show()
    }

    private fun start() {
        // Runs on every path out of the splash, before the token request and before the move to
        // MainActivity.
        MyApplication.instance.startServices()
        // Not in the view model's own scope: the request should finish even after this screen is gone.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.getToken(mapOf("Content-Type" to "application/json"), TokenRequest())
        }
        // Posted, not run inline. The token request has only been launched, so MainActivity opens
        // without waiting for it.
        handler.post(SplashGoMainTask(this))
    }
}
