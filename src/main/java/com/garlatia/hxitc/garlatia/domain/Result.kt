/*
 * Sealed outcome: Success holds a value, and Failure holds a throwable.
 */
package com.garlatia.hxitc.garlatia.domain

sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Failure<out T>(val throwable: Throwable) : Result<T>()
}
