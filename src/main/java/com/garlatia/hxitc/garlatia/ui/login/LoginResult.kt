/*
 * Login response fields: a numeric code, its message text, and a token.
 */
package com.garlatia.hxitc.garlatia.ui.login

data class LoginResult(val code : Int,
                       val codemsg : String,
                       val token : String)
