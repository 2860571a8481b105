/*
 * Lets a Disposable be added to a CompositeDisposable at the end of a call chain.
 */
package com.garlatia.hxitc.garlatia.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.addTo(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}
