/*
 * Implements the domain ClothesRepository on top of the REST layer, exposing clothing
 * classifications as a Single of Result. It keeps the RestApi and a list mapper from
 * ClothingClassificationEntity to domain ClothingClassification, so data can be fetched and
 * converted in one pass.
 */
package com.garlatia.hxitc.garlatia.datasource.repository

import com.garlatia.hxitc.garlatia.datasource.api.RestApi
import com.garlatia.hxitc.garlatia.datasource.entities.clothes.ClothingClassificationEntity
import com.garlatia.hxitc.garlatia.datasource.entities.mapper.ListMapper
import com.garlatia.hxitc.garlatia.domain.clothes.ClothingClassification
import com.garlatia.hxitc.garlatia.domain.repository.ClothesRepository
import io.reactivex.Single
import com.garlatia.hxitc.garlatia.domain.Result

class ClothesDataRepository(
        private val restApi: RestApi,
        private val mapper: ListMapper<ClothingClassificationEntity, ClothingClassification>) : ClothesRepository {
    override fun getAllClothingClassification(): Single<Result<List<ClothingClassification>>> {
        TODO("Not yet implemented")
    }

}
