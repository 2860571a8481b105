/*
 * Holds the app version details decoded from the version-check response.
 */
package com.garlatia.hxitc.garlatia.internal

data class AppVersion(var title : String ,
                      var content : String,
                      var versionCode : Int,
                      var url : String,
                      var versionName : String)
