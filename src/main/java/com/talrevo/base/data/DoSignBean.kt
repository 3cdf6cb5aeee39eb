/*
 * Immutable holder of coin, day count, RMB text and a nested SignReward.
 */
package com.talrevo.base.data

data class DoSignBean(
    val coin: Int,
    val dayCount: Int,
    val coinRMB: String,
    val signReward: SignReward
)
