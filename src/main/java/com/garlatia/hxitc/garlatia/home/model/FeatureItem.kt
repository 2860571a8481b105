/*
 * Maps a stored nav link to a feature entry: name, englishName as the pin, and an HttpLink to
 * link. Any null field throws.
 */
package com.garlatia.hxitc.garlatia.home.model

import com.garlatia.hxitc.garlatia.data.db.NavLinkEntity

data class FeatureItem(
        val name: String,
        val pin: String,
        val target: ILink
){
    companion object {
        fun transform(entity: NavLinkEntity) : FeatureItem{
            var featureItem = FeatureItem(entity.name!!, entity.englishName!!, HttpLink(entity.link!!))
            return featureItem
        }
    }
}
