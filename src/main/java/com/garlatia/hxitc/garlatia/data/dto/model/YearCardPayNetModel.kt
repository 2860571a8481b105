/*
 * Gson payload of three required strings, JSON keys set by @SerializedName, with project
 * defaulting to "Android".
 */
package com.garlatia.hxitc.garlatia.data.dto.model

import com.google.gson.annotations.SerializedName

data class YearCardPayNetModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("payScene")
    val payScene: String,
    @SerializedName("pluscardId")
    val plusCardId: String,
    @SerializedName("project")
    var project: String = "Android",
)
