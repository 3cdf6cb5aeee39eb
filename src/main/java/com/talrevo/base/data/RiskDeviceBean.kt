/*
 * Immutable holder of a single integer status, with value-based equality.
 */
package com.talrevo.base.data

data class RiskDeviceBean(
        val status:Int
)
