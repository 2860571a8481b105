/*
 * Retrofit endpoint that fetches the app version, passing appName as the name query parameter.
 */
package com.garlatia.hxitc.garlatia.internal

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface InternalApiService {

  @GET("/api/app-version")
  fun checkAppVersion(@Query("name") appName : String) : Single<AppVersion>

}
