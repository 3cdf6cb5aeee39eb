/*
 * Immutable pair of reward amount and reward type, nested inside DoSignBean.
 */
package com.talrevo.base.data

data class SignReward(
    val rewardInt: Int,
    val rewardType: Int
)
