/*
 * Holds a user profile that Gson parses, plus a nested membership block read from the plusInfo
 * object. Each @SerializedName gives the JSON key, so lowercase keys such as couponcount map to
 * camelCase properties.
 */
package com.garlatia.hxitc.garlatia.data.dto

import com.google.gson.annotations.SerializedName

class UserInfoDTO(
    @SerializedName("name")
    val name: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("balance")
    val balance: Float,
    @SerializedName("couponcount")
    val couponCount: String,
    @SerializedName("groupcount")
    val groupCount: String,
    @SerializedName("plusType")
    val plusType: Int,
    @SerializedName("plusInfo")
    val plusInfo: PlusInfo
) {
    /**
     * plusDay is an Int, but plusCount and plusCouponCount are Strings, so the counts must be
     * converted before any arithmetic.
     */
    data class PlusInfo(
        @SerializedName("plusDay")
        val plusDay: Int,
        @SerializedName("plusCount")
        val plusCount: String,
        @SerializedName("pluslevel")
        val plusLevel: String,
        @SerializedName("plusName")
        val plusName: String,
        @SerializedName("plusCouponCount")
        val plusCouponCount: String
    )
}
