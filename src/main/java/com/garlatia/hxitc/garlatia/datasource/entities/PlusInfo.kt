/*
 * Gson-mapped plusInfo object nested in UserEntity; counts arrive as strings, plusDay as an
 * integer.
 */
package com.garlatia.hxitc.garlatia.datasource.entities

import com.google.gson.annotations.SerializedName

data class PlusInfo (
    @SerializedName("plusCount")
    val plusCount: String,
    @SerializedName("plusCouponCount")
    val plusCouponCount: String,
    @SerializedName("plusDay")
    val plusDay: Int,
    @SerializedName("plusName")
    val plusName: String,
    @SerializedName("pluslevel")
    val plusLevel: String
)
