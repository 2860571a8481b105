/*
 * Domain-side contract for cart data; it declares no members.
 */
package com.garlatia.hxitc.garlatia.domain.repository

interface CartRepository {
}
