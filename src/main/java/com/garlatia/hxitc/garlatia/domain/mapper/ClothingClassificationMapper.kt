/*
 * Converts a ClothingClassificationEntity from the data source into the domain
 * ClothingClassification, rebuilding each nested clothes entity along the way. For every element
 * of input.list it builds a LimitedActivity and a PriceRule from the nested entities, then puts
 * them into a Clothes. The mapped list and the classification's own fields together form the
 * returned model.
 */
package com.garlatia.hxitc.garlatia.domain.mapper

import com.garlatia.hxitc.garlatia.datasource.entities.clothes.ClothingClassificationEntity
import com.garlatia.hxitc.garlatia.datasource.entities.mapper.Mapper
import com.garlatia.hxitc.garlatia.domain.clothes.Clothes
import com.garlatia.hxitc.garlatia.domain.clothes.ClothingClassification
import com.garlatia.hxitc.garlatia.domain.clothes.LimitedActivity
import com.garlatia.hxitc.garlatia.domain.clothes.PriceRule

class ClothingClassificationMapper : Mapper<ClothingClassificationEntity, ClothingClassification> {
    override fun map(input: ClothingClassificationEntity): ClothingClassification {
        // Each element is mapped on its own, so the output keeps the order and size of input.list,
        // and an empty list gives an empty clothingList.
        val clothingList = input.list.map { clothesEntity ->
            val limitedActivity = clothesEntity.limitedActivityEntity.run {
                // The activity fields are copied one for one, with no checks or conversions.
                LimitedActivity(
                    end = this.end,
                    fix = this.fix,
                    start = this.start,
                    type = this.type
                )
            }
            // The entity's rule becomes the domain PriceRule, and limit, origin and rate pass
            // through unchanged.
            val priceRule = clothesEntity.rule.run {
                PriceRule(
                    limit = this.limit,
                    origin = this.origin,
                    rate = this.rate
                )
            }
            // Scalar fields of the clothes entity are copied directly. Only the activity and the
            // price rule are rebuilt as domain objects.
            Clothes(id = clothesEntity.id,
                    limitedActivity = limitedActivity,
                    name = clothesEntity.name,
                    pic = clothesEntity.pic,
                    rate = clothesEntity.rate,
                    rule = priceRule,
                    unit = clothesEntity.unit)
        } as MutableList<Clothes>

        // Classification-level fields come from input itself. Size is copied as given rather than
        // counted from clothingList.
        return ClothingClassification(
            id = input.id,
            clothingList = clothingList,
            name = input.name,
            pic = input.pic,
            size = input.size,
            type = input.type
        )
    }
}
