/*
 * Groups clothing items under one classification, with Gson filling the list from a JSON array of
 * item objects.
 */
package com.garlatia.hxitc.garlatia.datasource.entities.clothes

import com.google.gson.annotations.SerializedName

data class ClothingClassificationEntity (
    @SerializedName("id")
    val id: String,
    @SerializedName("ispic")
    val isPic: String,
    @SerializedName("list")
    val list: List<ClothesEntity>,
    @SerializedName("name")
    val name: String,
    @SerializedName("pic")
    val pic: String,
    @SerializedName("size")
    val size:String,
    @SerializedName("type")
    val type: String
)
