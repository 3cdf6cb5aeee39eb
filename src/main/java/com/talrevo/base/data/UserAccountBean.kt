/*
 * Every field has a default; the binding flags, nick and pic are mutable.
 */
package com.talrevo.base.data

data class UserAccountBean(
    val coin: Int = 0,
    val coinRMB: String = "",
    var bindWx: Boolean = false,
    var isBindZfb: Boolean = false,
    var nick: String = "",
    var pic: String = ""
)
