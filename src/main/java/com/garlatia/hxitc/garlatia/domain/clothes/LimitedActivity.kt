/*
 * Not a data class, so equal-valued instances differ, and that carries into Clothes equality.
 */
package com.garlatia.hxitc.garlatia.domain.clothes

class LimitedActivity(
    val end: String,
    val fix: Int,
    val start: String,
    val type: String
)
