/*
 * Holds the price rule nested in each ClothesEntity; Gson keeps all three values as raw Strings.
 */
package com.garlatia.hxitc.garlatia.datasource.entities.clothes

import com.google.gson.annotations.SerializedName

data class PriceRuleEntity (
    @SerializedName("limit")
    val limit: String,
    @SerializedName("origin")
    val origin: String,
    @SerializedName("rate")
    val rate: String
)
