/*
 * Opens a URL in an in-app web view. jump starts the activity class held in webViewHost and passes
 * the url twice: as a string extra and inside a Serializable WebViewDataBean.
 */
package com.garlatia.hxitc.garlatia.home.model

import android.content.Context
import android.content.Intent
import android.support.v7.app.AppCompatActivity
import android.util.Log

import com.garlatia.hxitc.garlatia.webview.WebViewActivity

import java.io.Serializable

/**
 * 本类表示一个B/S 应用的跳转目标
 */
class HttpLink
(var url: String) : ILink{

    companion object {
        /**
         * Shared by every HttpLink, so reassigning it changes which activity all later jumps open.
         */
        var webViewHost : Class<out AppCompatActivity> = WebViewActivity::class.java
    }

    override fun jump(context: Context) {
        Log.d("HttpLink", "跳转到--- $url")
        val intent = Intent(context, webViewHost)
        intent.putExtra("url", url)
        intent.putExtra("webViewData", WebViewDataBean(url) as Serializable)
        context.startActivity(intent)
    }

}
