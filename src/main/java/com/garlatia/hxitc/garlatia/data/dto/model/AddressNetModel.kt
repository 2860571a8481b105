/*
 * Nine string properties carry an address record, and Gson maps each one to the JSON key in its
 * SerializedName annotation.
 */
package com.garlatia.hxitc.garlatia.data.dto.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so it can be changed after construction, and even lng and lat are held
 * as strings.
 */
data class AddressNetModel(

    @SerializedName("status")
    var status: String,
    @SerializedName("token")
    var token: String,

    @SerializedName("cityName")
    var cityName: String,
    @SerializedName("cityIndex")
    var cityIndex: String,
    @SerializedName("addressIndex")
    var addressIndex: String,
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("lng")
    var lng: String,
    @SerializedName("lat")
    var lat: String,


)
