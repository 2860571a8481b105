/*
 * Declares how the domain layer fetches every clothing classification: an RxJava Single that emits
 * one Result wrapping the whole list.
 */
package com.garlatia.hxitc.garlatia.domain.repository

import com.garlatia.hxitc.garlatia.domain.clothes.ClothingClassification

import io.reactivex.Single

import com.garlatia.hxitc.garlatia.domain.Result

interface ClothesRepository {
    /**
     * Uses the domain Result, like UserRepository.
     */
    fun getAllClothingClassification(): Single<Result<List<ClothingClassification>>>
}
