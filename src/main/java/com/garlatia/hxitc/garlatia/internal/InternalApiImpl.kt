/*
 * Delegates version checks straight to the Retrofit service without adding any logic.
 */
package com.garlatia.hxitc.garlatia.internal

import io.reactivex.Single

class InternalApiImpl(val service : InternalApiService
) : InternalApi {

  override fun checkAppVersion(appName: String): Single<AppVersion> {
      return service.checkAppVersion(appName)
  }
}
