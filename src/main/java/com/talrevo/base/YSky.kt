package com.talrevo.base

import com.blankj.utilcode.util.AppUtils
import com.talrevo.base.yuts.YMmkvUtils

/**
 * The SDK's view of this install: who it is (the fid the backend assigned at registration), which
 * app and channel it belongs to, and its version.
 */
object YSky {

    /**
     * The app has no login: the device's registered fid is its user id (sent as the "token"
     * header). Empty until registration has succeeded.
     */
    fun getUserId(): String = getRegisterId()

    /** Same app source and channel as the home screen sends with its requests. */
    fun getAppSource(): String = "sjdczs"

    /**
     * "" until registration has stored a fid.
     */
    fun getRegisterId(): String = YMmkvUtils.getString("fid", "")

    fun getCnl(): String = "oppo"

    /**
     * Never null: a null version name becomes "".
     */
    fun getVersion(): String = AppUtils.getAppVersionName() ?: ""
}
