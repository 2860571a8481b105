/*
 * Builds one OkHttp client and Retrofit instance when the object is first used, then creates
 * service proxies from them with Gson parsing and RxJava2 return types.
 */
package com.garlatia.hxitc.garlatia.datasource.api

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ServiceBuilder {

    private val client = OkHttpClient.Builder().build()

    private val retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("garlatia.poster.url", "http://127.0.0.1:8080/"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .build()

    fun <T> buildService(service: Class<T>): T {
        return retrofit.create(service)
    }
}
