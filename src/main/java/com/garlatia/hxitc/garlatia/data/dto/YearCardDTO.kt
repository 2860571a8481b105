/*
 * Holds one card record read from JSON by Gson, with each property bound through @SerializedName
 * to the JSON key of the same name.
 */
package com.garlatia.hxitc.garlatia.data.dto

import com.google.gson.annotations.SerializedName

/**
 * All sixteen values are kept as strings, so callers must convert any they need in another form.
 * Only pcCount is declared nullable, but Gson fills fields by reflection, so a key missing from
 * the JSON can still leave a non-null property holding null.
 */
data class YearCardDTO(
        @SerializedName("pcIndex")
        val pcIndex: String,
        @SerializedName("pcName")
        val pcName: String,
        @SerializedName("pcPrice")
        val pcPrice: String,
        @SerializedName("pcCount")
        val pcCount: String?,
        @SerializedName("pcLuxuryCount")
        val pcLuxuryCount: String,
        @SerializedName("pcPostCount")
        val pcPostCount: String,
        @SerializedName("pcCommonCount")
        val pcCommonCount: String,
        @SerializedName("pcBgUrl")
        val pcBgUrl: String,
        @SerializedName("pcGiftName")
        val pcGiftName: String,
        @SerializedName("pcGiftInfo")
        val pcGiftInfo: String,
        @SerializedName("pcLimitDate")
        val pcLimitDate: String,
        @SerializedName("pcState")
        val pcState: String,
        @SerializedName("pcLevel")
        val pcLevel: String,
        @SerializedName("pcTime")
        val pcTime: String,
        @SerializedName("pcOrder")
        val pcOrder: String,
        @SerializedName("pcBgUrlActive")
        val pcBgUrlActive: String
)
