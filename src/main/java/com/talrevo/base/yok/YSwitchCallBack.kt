package com.talrevo.base.yok

import com.talrevo.base.mode.YLuckRelevantEntry

/**
 * Result of loading the switch config: the entry that was stored, or error() when none could be
 * loaded.
 */
interface YSwitchCallBack {
    fun success(entry: YLuckRelevantEntry)

    /**
     * Called when neither a server config nor a bundled config could be stored.
     */
    fun error()
}
