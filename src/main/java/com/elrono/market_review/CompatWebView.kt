package com.elrono.market_review

import android.content.Context
import android.webkit.WebView

/**
 * The WebView that BaseWebFragment builds in code for each web tab and web page.
 */
class CompatWebView(context: Context) : WebView(context)
