package com.talrevo.base.data

import com.google.gson.Gson
import com.talrevo.base.mode.YLuckRelevantEntry
import com.talrevo.base.yuts.YMmkvUtils

/**
 * Stores the switch config (from the server or the bundled default) for the rest of the app.
 */
object YRequest {

    /**
     * Keeps the ad-position list under "position_detail_list"; once it is there, the bundled
     * default config is no longer used.
     */
    fun saveSwitchData(entry: YLuckRelevantEntry?) {
        // A null entry or a null list stores nothing and leaves any earlier list in place.
        val list = entry?.position_detail_list ?: return
        // Stored as JSON text, so readers must parse it back into the PositionDetail shape.
        YMmkvUtils.set("position_detail_list", Gson().toJson(list))
    }
}
