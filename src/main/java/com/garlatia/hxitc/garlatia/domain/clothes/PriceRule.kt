/*
 * Stores limit, origin and rate as text, which needs parsing before any arithmetic.
 */
package com.garlatia.hxitc.garlatia.domain.clothes

data class PriceRule(
val limit: String,
val origin: String,
val rate: String
)
