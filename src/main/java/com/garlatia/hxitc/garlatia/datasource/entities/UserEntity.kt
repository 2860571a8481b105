/*
 * Gson-mapped user payload returned by userData inside WrapperEntity; balance and plusType parse
 * as integers, the counts as strings.
 */
package com.garlatia.hxitc.garlatia.datasource.entities

import com.google.gson.annotations.SerializedName

data class UserEntity (
    @SerializedName("balance")
    val balance: Int,
    @SerializedName("couponcount")
    val couponCount: String,
    @SerializedName("groupcount")
    val groupCount: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("plusInfo")
    val plusInfo: PlusInfo,
    @SerializedName("plusType")
    val plusType: Int
)
