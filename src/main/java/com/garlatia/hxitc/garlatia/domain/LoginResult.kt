/*
 * Domain result holding the token string from a successful login response.
 */
package com.garlatia.hxitc.garlatia.domain

data class LoginResult(val token: String)
