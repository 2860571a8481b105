/*
 * Holds one order's details as Gson reads them from JSON. The outer class carries the order's
 * times, prices, state and payment fields. The nested classes carry the send and back addresses,
 * the evaluation and each clothing item. Each @SerializedName fixes the JSON key, so renaming a
 * property leaves the wire format unchanged.
 */
package com.garlatia.hxitc.garlatia.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The key "valuePrice" fills inuredPrice and "list" fills clothingItems. Gson sets fields by
 * reflection, so a missing key leaves a non-null property null or zero.
 */
data class OrderDetailDTO(
    @SerializedName("orderTime")
    val orderTime: Long,
    @SerializedName("getTime")
    val getTime: Long,
    @SerializedName("washPrice")
    val washPrice: Float,
    @SerializedName("state")
    val state: String,
    @SerializedName("mailNo")
    val mailNo: String,
    @SerializedName("packPrice")
    val packPrice: Float,
    @SerializedName("postPrice")
    val postPrice: Float,
    @SerializedName("valuePrice")
    val inuredPrice: Float,
    @SerializedName("activeFree")
    val activeFree: Float,
    @SerializedName("couponPrice")
    val couponPrice: Float,
    @SerializedName("isCancel")
    val isCancel: Int,
    @SerializedName("coupon")
    val coupon: String,
    @SerializedName("payPrice")
    val payPrice: Float,
    @SerializedName("payType")
    val payType: Int,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("send")
    val send: PackAddress,
    @SerializedName("back")
    val back: PackAddress,
    @SerializedName("evaluate")
    val evaluate: Evaluate,
    @SerializedName("list")
    /** 订单列表 */
    val clothingItems: List<ClothingItem>
) {
    /**
     * Both send and back use this shape.
     */
    data class PackAddress(
        @SerializedName("name")
        /**姓名*/
        val name: String,
        @SerializedName("mobile")
        /** 电话*/
        val mobile: String,
        @SerializedName("address")
        /** 地址*/
        val address: String
    )

    /**
     * The JSON key "customservice" is all lower case. Time is a String here, unlike the order's
     * Long times.
     */
    data class Evaluate(
        @SerializedName("wash")
        val wash: String,
        @SerializedName("logistics")
        val logistics: String,
        @SerializedName("customservice")
        val customService: String,
        @SerializedName("info")
        val info: String,
        @SerializedName("time")
        val time: String
    )

    /**
     * The same "valuePrice" key as the order fills insuredPrice here.
     */
    data class ClothingItem(
        @SerializedName("name")
        val name:String,
        @SerializedName("src")
        val src:String,
        @SerializedName("washPrice")
        val washPrice:Float,
        @SerializedName("packPrice")
        val packPrice:Float,
        @SerializedName("valuePrice")
        val insuredPrice:Float,
        @SerializedName("picList")
        /** 订单图片列表*/
        val picList:List<String>
    )
}
