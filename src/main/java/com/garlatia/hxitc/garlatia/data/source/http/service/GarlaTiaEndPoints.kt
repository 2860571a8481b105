/*
 * Declares a Retrofit endpoint that posts a caller-built RequestBody and emits the parsed
 * WrapperResponse of UserInfoDTO as an RxJava Observable.
 */
package com.garlatia.hxitc.garlatia.data.source.http.service

import com.garlatia.hxitc.garlatia.data.dto.UserInfoDTO
import com.garlatia.hxitc.garlatia.data.dto.WrapperResponse

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface GarlaTiaEndPoints {

    /**
     * 用户相关
     */
    @POST("wash/userService/userAction.php")
    fun getUserInfo(@Body requestBody: RequestBody): Observable<WrapperResponse<UserInfoDTO>>

}
