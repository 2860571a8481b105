/*
 * Builds a banner from a stored nav link: a non-empty appId gives a WxLink from appId and url,
 * otherwise an HttpLink from link, and address becomes bgUrl.
 */
package com.garlatia.hxitc.garlatia.home.model

import com.garlatia.hxitc.garlatia.data.db.NavLinkEntity

data class Banner(
        val bgUrl: String,
        val target: ILink
){
    companion object {
        fun transform(entity: NavLinkEntity): Banner {
            val target :ILink = if (entity.appId != null && entity.appId!!.isNotEmpty()) {
                WxLink(entity.appId!!, entity.url!!)
            } else {
                HttpLink(entity.link!!)
            }
            return Banner(entity.address!!, target)
        }
    }
}
