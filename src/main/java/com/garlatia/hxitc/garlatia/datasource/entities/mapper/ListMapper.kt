/*
 * Specialises Mapper to convert a whole list of inputs into outputs.
 */
package com.garlatia.hxitc.garlatia.datasource.entities.mapper

interface ListMapper<in I, out O> : Mapper<List<I>, List<O>>
