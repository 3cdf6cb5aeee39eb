/*
 * Immutable holder of an integer code and a count, compared by value.
 */
package com.talrevo.base.data

data class LimitNumbersBean(
        val code: Int,
        val count: Int
)
