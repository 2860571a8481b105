/*
 * Holds one order as read by Gson; each @SerializedName ties a property to its JSON key, so
 * payPrice reads payprice and orderTime reads ordertime.
 */
package com.garlatia.hxitc.garlatia.data.dto

import com.google.gson.annotations.SerializedName

data class OrderDTO(
    @SerializedName("id") val id: String,
    @SerializedName("count") val count: Int,
    @SerializedName("payprice") val payPrice: Float,
    @SerializedName("state") val state: String,
    @SerializedName("ordertime") val orderTime: Long,
    @SerializedName("sendtime") val sendTime: Long,
    @SerializedName("type") val type: Int
)
