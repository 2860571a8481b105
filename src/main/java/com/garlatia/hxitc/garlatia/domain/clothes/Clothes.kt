/*
 * Describes one clothing item, with its price rule and limited activity.
 */
package com.garlatia.hxitc.garlatia.domain.clothes

data class Clothes(
    val id: String,
    val limitedActivity: LimitedActivity,
    val name: String,
    val pic: String,
    val rate: String,
    val rule: PriceRule,
    val unit: String
){
    /**
     * These body properties stay out of equals and copy, so copies start uninsured.
     */
    var insured:Boolean = false
    var insuredCost:Int = 0
}
