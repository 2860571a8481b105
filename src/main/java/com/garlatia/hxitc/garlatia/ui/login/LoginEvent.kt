/*
 * The closed set of login-screen actions, dispatched through LoginViewModel2's handleEvent.
 */
package com.garlatia.hxitc.garlatia.ui.login

sealed class LoginEvent {
    object OnLoginEvent: LoginEvent()
    object OnSmCode: LoginEvent()
    object OnRegister: LoginEvent()
}
