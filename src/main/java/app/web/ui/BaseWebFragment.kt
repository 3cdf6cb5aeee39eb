/*
 * Hosts a WebView that is built in code, configured and placed into the layout's flContainer,
 * while a Lottie loading view is shown in its place until setLoading(false) swaps them. initView
 * finds the views, shows the loading state, builds the WebView and then loads webModel's url, so
 * webModel must be assigned before the view is created. handleBack steps back through history
 * until the start page, and onDestroy detaches and destroys the WebView and then nulls it.
 */
package app.web.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.elrono.market_review.CompatWebView
import com.talleto.battery.saving.battery.R
import com.elrono.market_review.WebBean
import java.io.File

abstract class BaseWebFragment : BaseFragment() {
    /**
     * The url is loaded on creation and is the start-page marker in handleBack; handleBack needs
     * it non-null.
     */
    open var webModel: WebBean? = null
    private var loadingContainer: LinearLayout? = null
    private var container: FrameLayout? = null
    private var loadingView: LottieAnimationView? = null
    /**
     * Null until initWebView runs and again after onDestroy, so the non-null accesses in
     * handleBack only work between those two points.
     */
    var webView: CompatWebView? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_common_web
    }

    override fun initView(contentView: View) {
        // These lookups must come before initWebView, which adds the WebView to container; a null
        // container leaves the WebView unattached because the add uses a safe call.
        container = contentView.findViewById(R.id.flContainer)
        loadingContainer = contentView.findViewById(R.id.llLoadingContainer)
        loadingView = contentView.findViewById(R.id.lavLoading)
        // The container stays hidden from here until setLoading(false) is called.
        setLoading(true)
        initWebView()
        webModel?.let {
            it.url?.let { url ->
                webView!!.loadUrl(url)
            }
        }
    }

    /**
     * 初始化 WebView
     */
    private fun initWebView() {

        // Building the WebView with the application context means it does not hold the hosting
        // activity as its context.
        val context = requireContext().applicationContext
        webView = CompatWebView(context)
        webView!!.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Reading the lazy chromeClient here creates the ProgressChromeClient with this fragment
        // on first use.
        webView!!.setWebChromeClient(chromeClient)
        // Read once at creation, so a subclass override must be able to return its client by the
        // time initView runs.
        webView!!.setWebViewClient(provideWebViewClient())

        val settings = webView!!.settings

        settings.defaultTextEncodingName = "UTF-8"
        settings.pluginState = WebSettings.PluginState.ON
        settings.allowFileAccess = false
        settings.setAllowFileAccessFromFileURLs(false)
        settings.textZoom = 100 // 文字大小
        settings.setSavePassword(false)
        settings.setAllowUniversalAccessFromFileURLs(false)
        settings.loadWithOverviewMode = true // Webview结合自适应布局
        settings.useWideViewPort = true // 是否支持wide viewport meta 标签
        settings.setSupportZoom(true) // 是否支持缩放
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        webView!!.setDownloadListener(FileDownloadListener())
        webView!!.setHorizontalScrollBarEnabled(false)
        webView!!.setVerticalScrollBarEnabled(true)
        webView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        settings.mediaPlaybackRequiresUserGesture = false

        // 开启缓存机制
        //设置 缓存模式
        // 开启 DOM storage API 功能
        // 开启 database storage API 功能
        // 开启 Application Caches 功能
        val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        // The cache mode is chosen once: a fragment opened offline keeps LOAD_CACHE_ELSE_NETWORK
        // even if the network comes back later.
        if (networkInfo != null && networkInfo.isAvailable) {
            //有网络
            settings.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            //无网络
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.setAppCacheEnabled(true)
        val sourcePath = requireContext().cacheDir.absolutePath + File.separator + "web_cacha"
        Log.d("TAG-->>", "webview_app_cachePath$sourcePath")
        webView!!.settings.setAppCachePath(sourcePath)
        webView!!.settings.javaScriptEnabled = true
        webView!!.settings.setJavaScriptCanOpenWindowsAutomatically(false)
        // Attached only after every setting is applied.
        container?.addView(webView)
    }

    /**
     * Goes back only when there is history and the current URL does not contain the start URL;
     * otherwise it finishes the activity. For example, if the current URL is the start URL plus a
     * query string, it contains the start URL, so the activity finishes even with history. It
     * returns true in every case.
     */
    open fun handleBack(): Boolean {
        //当webview不是处于第一页面时，返回上一个页面
        if (webView!!.canGoBack()) {
            val url = webView!!.url!!
            if (!url.contains(
                    webModel!!.url
                )
            ) {
                webView!!.goBack()
                return true
            }
        }
        activity?.finish()
        return true
    }

    fun reload() {
        webView?.reload()
    }

    /**
     * 显示/隐藏加载动画
     */
    fun setLoading(show: Boolean) {
        // Switches between the web container and the loading views, so only one of them is visible
        // at a time.
        if (show) {
            container?.visibility = View.GONE
            loadingContainer?.visibility = View.VISIBLE
            loadingView?.visibility =
                View.VISIBLE
        } else {
            container?.visibility =
                View.VISIBLE
            loadingContainer?.visibility = View.GONE
            loadingView?.visibility =
                View.GONE
            // Requires initView to have run, because loadingView is dereferenced without a null
            // check.
            if (loadingView!!.isAnimating) {
                loadingView!!.pauseAnimation()
            }
        }
    }

    /**
     * Lazy, so both clients are created only when initWebView or provideWebViewClient first reads
     * them.
     */
    private val chromeClient by lazy { ProgressChromeClient(this) }
    private val webViewClient by lazy { SimpleWebViewClient() }

    /**
     * 页面使用的 WebViewClient，子类可覆盖
     */
    open fun provideWebViewClient(): WebViewClient {
        return webViewClient
    }

    /**
     * 释放 WebView
     */
    override fun onDestroy() {
        // The teardown sits inside the try, so an exception skips every teardown step after it;
        // super.onDestroy() runs after the try either way.
        try {
            webView?.let {
                it.setDownloadListener(null)
                it.setWebChromeClient(null)
                (it.parent as ViewGroup).removeView(it)
                // Loading a blank page and then stopping clears any running page content before
                // the history is cleared.
                it.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                it.stopLoading()
                it.settings.javaScriptEnabled = false
                it.clearHistory()
                it.removeAllViews()
                it.destroy()
                // After this, reload() does nothing, because it uses a safe call.
                webView = null
            }
            container?.removeAllViews()
            // Hides the loading views and pauses the Lottie animation if it is still running.
            setLoading(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Downloads are not saved here: the URL is handed to whichever app handles ACTION_VIEW for it.
     */
    private inner class FileDownloadListener : DownloadListener {
        override fun onDownloadStart(
            url: String,
            userAgent: String,
            contentDisposition: String,
            mimetype: String,
            contentLength: Long
        ) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }
}
