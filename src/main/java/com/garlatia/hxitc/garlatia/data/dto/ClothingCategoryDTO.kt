/*
 * Gson model for a clothing category read from JSON, with its items nested under it. Each category
 * carries a list of ClothingItem, and each item holds one PriceRule and one SalesActivity. As a
 * plain class rather than a data class, the category itself gets no generated equals, hashCode or
 * copy.
 */
package com.garlatia.hxitc.garlatia.data.dto

import com.google.gson.annotations.SerializedName

/**
 * 衣物品类DTO
 */
class ClothingCategoryDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("ispc")
    val isPc: String,
    @SerializedName("size")
    val size: String,
    @SerializedName("pic")
    val pic: String,
    @SerializedName("list")
    val clothingItems: List<ClothingItem>
) {
    /**
     * One entry of the category's "list" array. Its rate and unit stay strings, so any arithmetic
     * needs parsing by the caller.
     */
    data class ClothingItem(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("rate")
        val rate: String,
        @SerializedName("unit")
        val unit: String,
        @SerializedName("pic")
        val pic: String,
        @SerializedName("rule")
        val rule: PriceRule,
        @SerializedName("activity")
        val activity: SalesActivity
    )

    /**
     * Pricing values read from the item's "rule" key, all kept as unparsed strings.
     */
    data class PriceRule(
        @SerializedName("limit")
        val limit: String,
        @SerializedName("rate")
        val rate: String,
        @SerializedName("origin")
        val origin: String
    )

    /**
     * Values read from the item's "activity" key. Start and end are strings, not parsed dates.
     */
    data class SalesActivity(
        @SerializedName("fix")
        val fix: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("start")
        val start: String,
        @SerializedName("end")
        val end: String
    )
}
