/*
 * Order payload for Gson: each property is written under the JSON key its @SerializedName gives,
 * list becomes an array of nested ClothingItem objects, and project is "Android" unless the caller
 * passes another value.
 */
package com.garlatia.hxitc.garlatia.data.dto.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter but project lacks a default, so callers must supply all other fields; all are
 * var, so they can still be changed before serialization.
 */
data class PlaceOrderNetModel(
    @SerializedName("status")
    var status: String,
    @SerializedName("list")
    var list: List<ClothingItem>,
    @SerializedName("starttime")
    var startTime: Int,
    @SerializedName("send")
    var send: Int,
    @SerializedName("back")
    var back: Int,
    @SerializedName("total")
    var total: Int,
    @SerializedName("coupon")
    var coupon: Int,
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("remark")
    var remark: String,
    @SerializedName("payType")
    var payType: Int,
    @SerializedName("postCoupon")
    var postCoupon: Int,
    @SerializedName("couponType")
    var couponType: Int,
    @SerializedName("token")
    var token: String,
    @SerializedName("project")
    var project: String = "Android"
) {
    /**
     * Several Kotlin names differ from their JSON keys, such as classId for classid and isInsured
     * for isvalue, so renaming a key means editing the annotation.
     */
    data class ClothingItem(
        @SerializedName("id")
        var id: String,
        @SerializedName("classid")
        var classId: Int,
        @SerializedName("isvalue")
        var isInsured: Int, //是否加固
        @SerializedName("value")
        var insuredFee: Int,    //加固金额
        @SerializedName("name")
        var name: String,
        @SerializedName("pic")
        var pic: String,
        @SerializedName("pack")
        var pack: String,
        @SerializedName("storage")
        var storage: String
    )
}
