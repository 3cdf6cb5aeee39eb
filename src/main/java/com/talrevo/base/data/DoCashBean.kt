/*
 * Immutable holder of one integer status, with value-based equality.
 */
package com.talrevo.base.data

data class DoCashBean(
        val status:Int
)
