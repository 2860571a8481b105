/*
 * Holds one clothing item that Gson builds from JSON, nesting a LimitedActivityEntity and a
 * PriceRuleEntity.
 */
package com.garlatia.hxitc.garlatia.datasource.entities.clothes

import com.google.gson.annotations.SerializedName

data class ClothesEntity (
    @SerializedName("activity")
    val limitedActivityEntity: LimitedActivityEntity,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("pic")
    val pic: String,
    @SerializedName("rate")
    val rate: String,
    @SerializedName("rule")
    val rule: PriceRuleEntity,
    @SerializedName("unit")
    val unit:String
)
