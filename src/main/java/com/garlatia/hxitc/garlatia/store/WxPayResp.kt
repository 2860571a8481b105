/*
 * A payment result with a code and message; toString renders it as JSON through Gson.
 */
package com.garlatia.hxitc.garlatia.store

import com.google.gson.Gson

data class WxPayResp(
        val code: Int,
        val codeMsg: String
) {
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
