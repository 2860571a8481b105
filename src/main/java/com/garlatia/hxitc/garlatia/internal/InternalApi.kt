/*
 * Abstraction for checking the latest app version as a one-shot Single.
 */
package com.garlatia.hxitc.garlatia.internal

import io.reactivex.Single

interface InternalApi {

  fun checkAppVersion(appName : String): Single<AppVersion>

}
