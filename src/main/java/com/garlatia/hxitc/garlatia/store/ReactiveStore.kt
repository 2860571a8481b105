/*
 * Contract for stores that stream a value and save it asynchronously.
 */
package com.garlatia.hxitc.garlatia.store

import io.reactivex.Completable
import io.reactivex.Observable

interface ReactiveStore<V> {

    fun get(): Observable<V>

    fun save(value: V): Completable
}
