/*
 * Retrofit interface whose calls each return an RxJava Single; getAd feeds PosterRepository, while
 * the user and clothing calls wrap payloads in WrapperEntity instead of WrapperResponse.
 */
package com.garlatia.hxitc.garlatia.datasource.api

import com.garlatia.hxitc.garlatia.data.dto.StartUpPosterDTO
import com.garlatia.hxitc.garlatia.data.dto.WrapperResponse
import com.garlatia.hxitc.garlatia.datasource.entities.UserEntity
import com.garlatia.hxitc.garlatia.datasource.entities.WrapperEntity
import com.garlatia.hxitc.garlatia.datasource.entities.clothes.ClothingClassificationEntity

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.POST

interface RestApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL.
     */
    @GET("/wash/app/loading.php")
    fun getAd(): Single<WrapperResponse<StartUpPosterDTO>>

    @POST("")
    fun userLogin(): Single<WrapperEntity<String>>

    @POST("")
    fun userData(): Single<WrapperEntity<UserEntity>>

    fun getClothingClassification(): Single<WrapperEntity<List<ClothingClassificationEntity>>>
}
