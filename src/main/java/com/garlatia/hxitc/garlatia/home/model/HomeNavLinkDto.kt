/*
 * Holds one home navigation link as Gson reads it, with each property bound to the JSON key in its
 * SerializedName. The String fields and selectId are nullable, so a missing key leaves them null.
 */
package com.garlatia.hxitc.garlatia.home.model

import com.google.gson.annotations.SerializedName

data class HomeNavLinkDto (
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        var name: String?,
        @SerializedName("type")
        val type : Int,
        @SerializedName("status")
        val status: Int,
        @SerializedName("url")
        var url : String?,
        @SerializedName("createTime")
        val createTime: Long,
        @SerializedName("link")
        var link : String?,
        @SerializedName("jumpApplet")
        var jumpApplet : String?,
        @SerializedName("appid")
        var appId : String?,
        @SerializedName("address")
        var address : String?,
        @SerializedName("memo")
        var memo : String?,
        @SerializedName("selectId")
        var selectId : Int?,
        @SerializedName("englishName")
        var englishName : String?
)
