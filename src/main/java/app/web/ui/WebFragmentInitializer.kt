/*
 * Binds a fragment to the activity, copies the activity's webModel into it and loads that model's
 * url in the fragment's WebView.
 */
package app.web.ui

import com.elrono.market_review.CommonWebsActivity
import com.elrono.market_review.CommonWebsFragment

internal class WebFragmentInitializer(
    private val activity: CommonWebsActivity
) : (CommonWebsFragment) -> Unit {
    override fun invoke(fragment: CommonWebsFragment) {
        activity.webFragment = fragment
        fragment.webModel = activity.webModel!!
        // The WebView must already exist, meaning the fragment's initView has run, or this throws.
        fragment.webView!!.loadUrl(activity.webModel!!.url)
    }
}
