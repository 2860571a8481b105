/*
 * Groups Clothes items under one named category; equality compares the whole list.
 */
package com.garlatia.hxitc.garlatia.domain.clothes

data class ClothingClassification(
            val id: String,
            val clothingList: List<Clothes>,
            val name: String,
            val pic: String,
            val size: String,
            val type: String
)
