/*
 * Data holder for plus details, carried by UserAccount as plusInfo.
 */
package com.garlatia.hxitc.garlatia.domain

data class Plus(
        val plusCount: String,
        val plusCouponCount: String,
        val plusDay: Int,
        val plusName: String,
        val plusLevel: String
)
