/*
 * Turns a nav link record into a service tile, choosing a mini-program target when appId is
 * non-empty and an HTTP target otherwise.
 */
package com.garlatia.hxitc.garlatia.home.model

import com.garlatia.hxitc.garlatia.data.db.NavLinkEntity

data class ServiceItem(val bgUrl: String, val target: ILink) {
    companion object {
        fun transform(entity: NavLinkEntity): ServiceItem {
            return if (entity.appId?.isNotEmpty() == true) {
                ServiceItem(
                    entity.address!!,
                    WxLink(entity.appId!!, entity.url!!)
                )
            } else {
                // Unlike ImageNavLink, the link is used unchanged, and a null link throws.
                ServiceItem(
                    entity.address!!,
                    HttpLink(entity.link!!)
                )
            }
        }
    }
}
