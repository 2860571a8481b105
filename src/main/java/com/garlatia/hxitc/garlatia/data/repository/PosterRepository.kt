/*
 * Fetches the startup poster via getAd, flattens its nullable data into a StartupPosterModel,
 * requests on the io scheduler and delivers on the Android main thread.
 */
package com.garlatia.hxitc.garlatia.data.repository

import com.garlatia.hxitc.garlatia.datasource.api.RestApi
import com.garlatia.hxitc.garlatia.domain.model.StartupPosterModel
import com.garlatia.hxitc.garlatia.domain.repository.IPosterRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PosterRepository(private val restApi:RestApi):IPosterRepository {

    override fun startUpPoster(): Single<StartupPosterModel> {
        return restApi.getAd()
            .map{
                // A null data payload gives a model with all three fields null instead of an
                // error.
                StartupPosterModel(it.data?.imgUrl,it.data?.jumpLink,it.data?.duration)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
