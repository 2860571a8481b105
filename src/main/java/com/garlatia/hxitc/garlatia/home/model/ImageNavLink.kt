/*
 * Turns a stored nav link record into an image tile with a tap target: a mini-program link when
 * appId is non-empty, otherwise an HTTP link built by parseLink.
 */
package com.garlatia.hxitc.garlatia.home.model

import com.garlatia.hxitc.garlatia.data.db.NavLinkEntity

data class ImageNavLink(val bgUrl: String, val target: ILink) {
    companion object {
        private fun parseLink(entity: NavLinkEntity): String {
            var l = entity.link
            val selectId = entity.selectId
            // The suffix is added only when a link exists and selectId is zero or more; for
            // example, link "a" with selectId 0 becomes "a/#/?android".
            if (l != null && selectId != null && selectId >= 0)
                l += "/#/?android"
            return l ?: ""
        }


        fun transform(entity: NavLinkEntity): ImageNavLink {
            // A null or empty appId takes the HTTP branch; address is required in both branches.
            return if (entity.appId?.isNotEmpty() == true) {
                ImageNavLink(entity.address!!, WxLink(entity.appId!!, entity.url!!))
            } else {
                val link = parseLink(entity)
                ImageNavLink(
                    entity.address!!,
                    HttpLink(link)
                )
            }
        }
    }
}
