/*
 * Gson binds the status, type and counts JSON keys to read-only strings, so counts is text rather
 * than a number.
 */
package com.garlatia.hxitc.garlatia.data.dto.model

import com.google.gson.annotations.SerializedName

data class EquityExchangeNetModel(
    @SerializedName("status")
    val status: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("counts")
    val counts: String,

)
