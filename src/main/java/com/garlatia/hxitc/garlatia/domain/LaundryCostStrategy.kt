/*
 * Declares a laundry cost method taking clothes and a pay type.
 */
package com.garlatia.hxitc.garlatia.domain

import com.garlatia.hxitc.garlatia.domain.clothes.Clothes

class LaundryCostStrategy {
    fun laundryCost(clothes: Clothes, payType: PayType){

    }
}
