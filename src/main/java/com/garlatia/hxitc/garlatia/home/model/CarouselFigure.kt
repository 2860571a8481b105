/*
 * Builds a carousel image from a stored nav link, with address as the url. The target is a WxLink
 * when appId is non-empty, otherwise an HttpLink. A needed null field throws.
 */
package com.garlatia.hxitc.garlatia.home.model

import com.garlatia.hxitc.garlatia.data.db.NavLinkEntity

data class CarouselFigure(
        val url: String,
        val target: ILink
){
    companion object {
        fun transform(entity: NavLinkEntity): CarouselFigure {
            val target :ILink = if (entity.appId != null  && entity.appId!!.isNotEmpty()) {
                WxLink(entity.appId!!, entity.url!!)
            } else {
                HttpLink(entity.link!!)
            }
            return CarouselFigure(entity.address!!, target)
        }
    }
}
