/*
 * Holds an app-wide cart as a singleton. selectedClothesMap counts units per clothes id, and
 * selectedClothesList keeps one Clothes per counted id in first-added order. Adding and removing
 * update both collections together.
 */
package com.garlatia.hxitc.garlatia.domain.shoppingcart

import com.garlatia.hxitc.garlatia.domain.clothes.Clothes

object ShoppingCart {

    private val selectedClothesList = mutableListOf<Clothes>()
    private val selectedClothesMap = mutableMapOf<String, Int>()

    fun clearCart() {
        selectedClothesMap.clear()
        selectedClothesList.clear()
    }

    /**
     * Repeat adds only raise the count and keep the first stored instance: adding A twice gives
     * map {A=2} and list [A].
     */
    fun addToCart(clothes: Clothes) {
        if (selectedClothesMap.containsKey(clothes.id).not()) {
            selectedClothesMap[clothes.id] = 1
            selectedClothesList.add(clothes)
        } else {
            selectedClothesMap[clothes.id] = selectedClothesMap[clothes.id]!! + 1
        }
    }

    fun balance() {
        // 计算结账

    }

    /**
     * Unknown ids are ignored, and a count of 1 removes the id from both collections.
     */
    fun remove(clothes: Clothes) {
        if (selectedClothesMap.containsKey(clothes.id).not()) return
        if (selectedClothesMap[clothes.id]!! > 1) selectedClothesMap[clothes.id] = selectedClothesMap[clothes.id]!! - 1
        else if (selectedClothesMap[clothes.id]!! == 1) {
            selectedClothesMap.remove(clothes.id)
            selectedClothesList.removeAll { it.id == clothes.id }
        }
    }
}
