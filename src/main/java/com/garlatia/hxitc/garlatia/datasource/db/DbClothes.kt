/*
 * Declares DbClothes, an empty class with no state or behavior.
 */
package com.garlatia.hxitc.garlatia.datasource.db

class DbClothes
