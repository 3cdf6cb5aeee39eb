package com.elrono.market_review

import android.webkit.WebViewClient
import app.web.ui.BaseWebFragment
import app.web.ui.DefaultWebViewClient

class CommonWebsFragment : BaseWebFragment() {

    /**
     * Lazy, so every provideWebViewClient call returns the same client instance.
     */
    val defaultWebViewClient by lazy { DefaultWebViewClient() }

    //设置web事件监听
    override fun provideWebViewClient(): WebViewClient {
        return defaultWebViewClient
    }

    companion object {
        /** The page is loaded from webModel when the fragment's view is created. */
        @JvmStatic
        fun newInstance(bean: WebBean) = CommonWebsFragment().apply { webModel = bean }
    }


}
