/*
 * Persists the latest payment result in a key-value store and pushes each saved result to
 * subscribers. get emits the stored value, or a default with code 1, before any live updates.
 */
package com.garlatia.hxitc.garlatia.store

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class WxPayStore(
        private val keyValueStore: KeyValueStore
) : ReactiveStore<WxPayResp> {

    companion object {
        /**
         * Shared by every instance, so a save through any store reaches all subscribers;
         * serialized so onNext can be called from several threads.
         */
        private val wxPaySubject: Subject<WxPayResp> = PublishSubject.create<WxPayResp>().toSerialized()
    }

    private val wxPayKey = "key_wx_pay"

    override fun get(): Observable<WxPayResp> {
        val default = WxPayResp(1, "支付失败")
        return wxPaySubject.startWith(keyValueStore.getObject(wxPayKey, default, WxPayResp::class.java))
    }

    override fun save(value: WxPayResp): Completable {
        // Runs only on subscribe; it persists before emitting, so later get calls start from this
        // value.
        return Completable.create { emitter ->
            keyValueStore.putObject(wxPayKey, value)
            wxPaySubject.onNext(value)
            emitter.onComplete()
        }
    }
}
