package com.garlatia.hxitc.garlatia.data.dto

import com.google.gson.annotations.SerializedName

/**
 * 城市DTO
 */
data class CityDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("cityRate")
    val cityRate: String
)
