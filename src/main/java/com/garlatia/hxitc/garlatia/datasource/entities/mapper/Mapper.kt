/*
 * Single-method contract that converts one input type into one output type.
 */
package com.garlatia.hxitc.garlatia.datasource.entities.mapper

interface Mapper<in I, out O> {
    fun map(input: I): O
}
