/*
 * Copies a data-source PlusInfo field by field into the domain Plus model, with no checks or
 * conversions. UserAccountMapper uses it to build the account's nested plus info.
 */
package com.garlatia.hxitc.garlatia.domain.mapper

import com.garlatia.hxitc.garlatia.datasource.entities.PlusInfo
import com.garlatia.hxitc.garlatia.datasource.entities.mapper.Mapper
import com.garlatia.hxitc.garlatia.domain.Plus

class PlusMapper : Mapper<PlusInfo, Plus> {
    override fun map(input: PlusInfo): Plus {
        return Plus(
            plusCount = input.plusCount,
            plusCouponCount = input.plusCouponCount,
            plusDay = input.plusDay,
            plusName = input.plusName,
            plusLevel = input.plusLevel
        )
    }

}
