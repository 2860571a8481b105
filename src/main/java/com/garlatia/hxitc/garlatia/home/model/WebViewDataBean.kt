/*
 * Wraps one URL in a Serializable class, so it can be put in an Intent or Bundle.
 */
package com.garlatia.hxitc.garlatia.home.model

import java.io.Serializable

data class WebViewDataBean(val url:String):Serializable
