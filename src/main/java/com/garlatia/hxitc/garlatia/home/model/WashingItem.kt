/*
 * Turns a nav link record into a washing tile with an image URL, using a mini-program target for a
 * non-empty appId, else HTTP.
 */
package com.garlatia.hxitc.garlatia.home.model

import com.garlatia.hxitc.garlatia.data.db.NavLinkEntity

data class WashingItem(val imgUrl: String, val target: ILink) {
    companion object {
        fun transform(entity: NavLinkEntity): WashingItem {
            return if (entity.appId?.isNotEmpty() == true) {
                WashingItem(
                    entity.address!!,
                    WxLink(entity.appId!!, entity.url!!)
                )
            } else {
                // The link and address must both be non-null here.
                WashingItem(
                    entity.address!!,
                    HttpLink(entity.link!!)
                )
            }
        }
    }
}
