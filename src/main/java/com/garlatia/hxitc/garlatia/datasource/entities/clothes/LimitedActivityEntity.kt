/*
 * Holds the activity object that Gson nests inside each ClothesEntity.
 */
package com.garlatia.hxitc.garlatia.datasource.entities.clothes

import com.google.gson.annotations.SerializedName

data class LimitedActivityEntity (
    @SerializedName("end")
    val end: String,
    @SerializedName("fix")
    val fix: Int,
    @SerializedName("start")
    val start: String,
    @SerializedName("type")
    val type: String
)
