/*
 * Holds one coupon as read by Gson, which binds each property to the JSON key in its
 * @SerializedName, so Kotlin names such as commodityIndexes can differ from the wire keys.
 */
package com.garlatia.hxitc.garlatia.data.dto

import com.google.gson.annotations.SerializedName

data class CouponDTO(
    @SerializedName("id") val id: String,
    @SerializedName("rule") val rule: CouponRule,
    @SerializedName("name") val name: String,
    @SerializedName("state") val state: Int,
    @SerializedName("getTime") val getTime: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("limitType") val limitType: Int,
    @SerializedName("commodityclass_Indexs") val commodityClassIndexes: String,
    @SerializedName("commodity_Indexs") val commodityIndexes: String,
    @SerializedName("beginTime") val beginTime: Long,
    @SerializedName("endTime") val endTime: Long,
    @SerializedName("postType") val postType: Int,
    @SerializedName("remark") val remark: String
) {
    /**
     * Nested rule object of the coupon; Gson fills discountAmount from the JSON key value, while
     * premise keeps its wire name.
     */
    data class CouponRule(
        @SerializedName("premise") val premise: Int,
        @SerializedName("value") val discountAmount: Float
    )
}
