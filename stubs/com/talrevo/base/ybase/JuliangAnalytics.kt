// Stand-in for the ad-attribution and analytics SDK that the start code reports to (not rebuilt
// here): it keeps the stored fid and only logs the events. No attribution ever arrives, so it
// never sets "key_is_gy", and AdPlanCheck polls and gives up as its code says.
package com.talrevo.base.ybase

import com.blankj.utilcode.util.LogUtils
import com.talrevo.base.yuts.YMmkvUtils

object JuliangAnalytics {

    private var fid: String = ""

    /** Keeps the fid just stored by registration. */
    fun setFid() {
        fid = YMmkvUtils.getString("fid", "")
    }

    /** The hourly keep-alive event, only logged. */
    fun trackKeepHeart() {
        LogUtils.d("keep_heart $fid")
    }
}
