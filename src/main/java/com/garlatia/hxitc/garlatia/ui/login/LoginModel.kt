/*
 * Form state for login; LoginViewModel2 checks code and mobile before proceeding.
 */
package com.garlatia.hxitc.garlatia.ui.login

data class LoginModel (
    val code: String,
    val mobile: String,
    val status:String
)
