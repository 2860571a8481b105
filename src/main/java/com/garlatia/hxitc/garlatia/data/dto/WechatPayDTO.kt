/*
 * Carries the WeChat Pay order parameters that Gson parses from a response. The JSON key package
 * is a hard keyword in Kotlin, so it is read into packageX instead.
 */
package com.garlatia.hxitc.garlatia.data.dto

import com.google.gson.annotations.SerializedName

data class WechatPayDTO(
    @SerializedName("appid")
    val appId: String,
    @SerializedName("partnerId")
    val partnerId: String,
    @SerializedName("prepayid")
    val prepayId: String,
    @SerializedName("package")
    val packageX: String,
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("noncestr")
    val nonceStr: String,
    @SerializedName("sign")
    val sign: String,
    @SerializedName("paySign")
    val paySign: String,
    @SerializedName("out_trade_no")
    val outTradeNo: String,
    @SerializedName("trade_type")
    val tradeType: String
)
