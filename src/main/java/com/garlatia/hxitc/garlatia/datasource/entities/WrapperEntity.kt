/*
 * Generic envelope pairing a Gson-parsed payload of type T with a status code and message.
 */
package com.garlatia.hxitc.garlatia.datasource.entities

import com.google.gson.annotations.SerializedName

data class WrapperEntity<T>(
    @SerializedName("data")
    val data: T,
    @SerializedName("code")
    val code: Int,
    @SerializedName("codemsg")
    val codeMsg: String
)
