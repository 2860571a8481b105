/*
 * Domain user account, produced from a UserEntity and nesting Plus details.
 */
package com.garlatia.hxitc.garlatia.domain

data class UserAccount(
        val balance: Int,
        val couponCount: String,
        val groupCount: String,
        val mobile: String,
        val name: String,
        val plusInfo: Plus,
        val plusType: Int
)
