/*
 * Gson binds the status and couponId JSON keys to two read-only string properties.
 */
package com.garlatia.hxitc.garlatia.data.dto.model

import com.google.gson.annotations.SerializedName

data class EquityValueNetModel(

    @SerializedName("status")
    val status: String,

    @SerializedName("couponId")
    val couponId: String,

)
