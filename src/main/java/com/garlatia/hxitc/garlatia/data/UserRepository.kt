/*
 * Fetches user info by posting a fixed multipart form through the endpoint interface and
 * unwrapping the response envelope into a stream of UserInfoDTO.
 */
package com.garlatia.hxitc.garlatia.data

import com.garlatia.hxitc.garlatia.data.source.http.service.GarlaTiaEndPoints
import com.garlatia.hxitc.garlatia.data.dto.UserInfoDTO

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

class UserRepository(private val apiService: GarlaTiaEndPoints){

    fun getUserInfo(paramsMap: Map<String, String>): Observable<UserInfoDTO> {
        // Every field is a literal, so each call sends the same form whatever map is passed in.
        val formBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("status", "clientInfo")
            .addFormDataPart("token", "token")
            .addFormDataPart("project", "Android")
            .addFormDataPart("appversion", "1.2")
            .build()
        // The request runs on the IO scheduler, and the map step keeps only the payload when code
        // is 0.
        return apiService.getUserInfo(requestBody = formBody)
            .subscribeOn(Schedulers.io())
            .map { data ->
                if (data.code == 0) {
                    data.data
                } else {
                    // Any code other than 0 ends the stream through onError with codemsg as the
                    // message.
                    throw RuntimeException(data.codeMsg)
                }
            }
    }
}
