/*
 * Generic reply envelope with a status code, a message and a payload. codeMsg also accepts the key
 * codemsg.
 */
package com.garlatia.hxitc.garlatia.data.dto

import com.google.gson.annotations.SerializedName

data class WrapperResponse<T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName(value = "codeMsg", alternate = ["codemsg"])
    val codeMsg: String,
    @SerializedName("data")
    var data: T
)
