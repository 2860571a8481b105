/*
 * Account profile fields, with membership details embedded as a PlusInfo.
 */
package com.garlatia.hxitc.garlatia.ui.login

data class User(
    val balance: Int,
    val couponcount: String,
    val groupcount: String,
    val mobile: String,
    val name: String,
    val plusInfo: PlusInfo,
    val plusType: Int
)
