package com.talrevo.base.ext

import org.json.JSONObject

/**
 * Result of device registration: the server's data on success, a message per failed attempt.
 */
interface XCallback {
    fun successful(json: JSONObject)

    /**
     * May be called once per failed attempt, so more than once for one registration.
     */
    fun error(info: String)
}
