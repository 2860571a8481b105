/*
 * Plus membership details nested in User; the counts are strings and plusDay is an Int.
 */
package com.garlatia.hxitc.garlatia.ui.login

data class PlusInfo(
    val plusCount: String,
    val plusCouponCount: String,
    val plusDay: Int,
    val plusName: String,
    val pluslevel: String
)
