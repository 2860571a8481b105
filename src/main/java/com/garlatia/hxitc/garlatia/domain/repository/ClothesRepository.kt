package com.garlatia.hxitc.garlatia.domain.repository

import com.garlatia.hxitc.garlatia.domain.clothes.ClothingClassification

import io.reactivex.Single

import kotlin.Result

interface ClothesRepository {
    /**
     * Uses kotlin.Result, unlike UserRepository, which uses the domain Result.
     */
    fun getAllClothingClassification(): Single<Result<List<ClothingClassification>>>
}
