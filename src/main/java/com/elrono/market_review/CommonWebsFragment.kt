package com.elrono.market_review

import android.webkit.WebViewClient
import app.web.ui.BaseWebFragment
import app.web.ui.DefaultWebViewClient

class CommonWebsFragment : BaseWebFragment() {

    /**
     * Lazy, so every getWebViewClient call returns the same client instance.
     */
    val webViewClient2 by lazy { DefaultWebViewClient() }

    //设置web事件监听
    override fun getWebViewClient(): WebViewClient {
        return webViewClient2
    }


}
