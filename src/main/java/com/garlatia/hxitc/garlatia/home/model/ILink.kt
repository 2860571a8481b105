/*
 * Common jump target for banners, carousel figures and feature items.
 */
package com.garlatia.hxitc.garlatia.home.model

import android.content.Context

interface ILink{
    fun jump(context: Context)
}
