/*
 * Describes one year-card coupon parsed by Gson. Every field, including the times and washCount,
 * is a String, so dates and counts must be parsed before comparing or counting.
 */
package com.garlatia.hxitc.garlatia.data.dto

import com.google.gson.annotations.SerializedName

data class YearCardCouponDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("getTime")
    val getTime: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("washType")
    val washType: String,
    @SerializedName("washCount")
    val washCount: String,
    @SerializedName("remark")
    val remark: String
)
