/*
 * The data-layer entry point that LoginViewModel2 is constructed with.
 */
package com.garlatia.hxitc.garlatia.ui.login

class LoginRepository {
    fun login(loginModel:LoginModel){
    }
}
