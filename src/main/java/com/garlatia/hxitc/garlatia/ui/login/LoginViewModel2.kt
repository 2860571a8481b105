/*
 * Checks loginData when the user logs in: only OnLoginEvent reaches onLogin, which tests code,
 * then mobile, and shows a toast and returns at the first empty one.
 */
package com.garlatia.hxitc.garlatia.ui.login

import android.arch.lifecycle.MutableLiveData
import me.goldze.mvvmhabit.utils.ToastUtils

class LoginViewModel2(
    private val loginRepository: LoginRepository
) {
    val loginData = MutableLiveData<LoginModel>()

    fun handleEvent(event: LoginEvent) {
        when(event) {
            is LoginEvent.OnLoginEvent ->{
                onLogin()
            }
            else -> {}
        }
    }

    private fun onLogin(){
        // When loginData has no value set, both fields read as null, so the code toast is the one
        // shown.
        if (loginData.value?.code.isNullOrEmpty()){
            ToastUtils.showShort("请填写正确的验证码")
            return
        }

        if (loginData.value?.mobile.isNullOrEmpty()){
            ToastUtils.showShort("请填写正确手机号")
            return
        }
    }
}
