/*
 * Domain-side contract for loading the startup poster, delivered once through an RxJava Single.
 */
package com.garlatia.hxitc.garlatia.domain.repository

import com.garlatia.hxitc.garlatia.domain.model.StartupPosterModel

import io.reactivex.Single

interface IPosterRepository {

    /**
     * 获取启动图
     */
    fun startUpPoster(): Single<StartupPosterModel>
}
