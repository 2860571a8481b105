/*
 * Implements ILink by asking the WeChat SDK to open the mini program named by wxId at path, using
 * the shared appId.
 */
package com.garlatia.hxitc.garlatia.home.model

import android.content.Context

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxLink(val wxId:String,val path:String):ILink{
    companion object {
        private var appIdValue = "YOUR_WECHAT_APP_ID"
        val appId:String
        get() = appIdValue
    }
    override fun jump(context: Context) {
        // A new API instance is created on each jump.
        val api = WXAPIFactory.createWXAPI(context, appId)
        val req  = WXLaunchMiniProgram.Req()
        req.userName = wxId
        req.path = path
        req.miniprogramType = 0
        api.sendReq(req)
    }
}
