/*
 * Gson maps the status and cityIndex JSON keys onto two read-only string properties.
 */
package com.garlatia.hxitc.garlatia.data.dto.model

import com.google.gson.annotations.SerializedName

data class ClothingNetModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("cityIndex")
    val cityIndex: String,
)
