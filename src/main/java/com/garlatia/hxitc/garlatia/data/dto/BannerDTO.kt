/*
 * Gson model for a banner response, reading the JSON "list" array into bannerItems.
 */
package com.garlatia.hxitc.garlatia.data.dto

import com.google.gson.annotations.SerializedName

/**
 * 轮播图DTO
 */
data class BannerDTO(
    @SerializedName("list")
    val bannerItems: List<BannerItem>
) {
    /**
     * One banner entry holding the JSON "src" and "url" strings.
     */
    data class BannerItem(
        @SerializedName("src")
        val src: String,
        @SerializedName("url")
        val url: String
    )
}
