/*
 * Startup poster data read by Gson. Every field is nullable, so any key may be absent.
 */
package com.garlatia.hxitc.garlatia.data.dto

import com.google.gson.annotations.SerializedName

data class StartUpPosterDTO(
    @SerializedName("imgUrl")
    val imgUrl:String?,
    @SerializedName("jumpLink")
    val jumpLink:String?,
    @SerializedName("duration")
    val duration:Long?
)
