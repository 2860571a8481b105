/*
 * Fetches the startup poster through PosterRepository and publishes the outcome as three read-only
 * LiveData streams: the poster, a loading flag and an error. loadStartupPoster sets loading to
 * true and ties the end of loading to the poster stream. It then subscribes, and a blank URL or a
 * failure goes to the error stream instead of the poster stream. Each subscription is kept in a
 * CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package com.garlatia.hxitc.garlatia.ui.welcome

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.util.Log

import com.garlatia.hxitc.garlatia.data.repository.PosterRepository
import com.garlatia.hxitc.garlatia.datasource.api.RestApi
import com.garlatia.hxitc.garlatia.datasource.api.ServiceBuilder
import com.garlatia.hxitc.garlatia.domain.model.StartupPosterModel
import com.garlatia.hxitc.garlatia.utils.addTo

import io.reactivex.disposables.CompositeDisposable

class StartupViewModel: ViewModel() {

    private val repository = PosterRepository(ServiceBuilder.buildService(RestApi::class.java))

    private val compositeDisposable = CompositeDisposable()

    private val poster = MutableLiveData<StartupPosterModel>()
    private val isLoadingLiveData = MediatorLiveData<Boolean>()
    private val errorState = MutableLiveData<PosterError>()

    fun startupPoster(): LiveData<StartupPosterModel> = poster
    fun posterLoading(): LiveData<Boolean> = isLoadingLiveData
    fun posterError(): LiveData<PosterError> = errorState

    // Loading ends as soon as any of the given sources emits a value.
    private fun setLoadingLiveData(vararg mutableLiveData: MutableLiveData<*>) {
        mutableLiveData.forEach {
            // addSource throws IllegalArgumentException if a source is already registered with a
            // different observer, and each call here passes a new lambda, so the old registration
            // is removed first.
            isLoadingLiveData.removeSource(it)
            isLoadingLiveData.addSource(it) {
                isLoadingLiveData.value = false
            }
        }
    }

    fun loadStartupPoster() {
        isLoadingLiveData.value = true
        setLoadingLiveData(poster)
        val disposable = repository.startUpPoster()
                .subscribe(
                        {
                            // A null, empty or whitespace-only URL such as "  " becomes an error,
                            // and poster stays unchanged.
                            if (it.posterUrl.isNullOrBlank()) {
                                errorState.value = PosterError("poster url is empty")
                            } else {
                                poster.value = it
                            }
                        },
                        {
                            // Falls back to a fixed text when the throwable carries no message.
                            errorState.value = PosterError(it.message ?: "未知错误")
                            Log.e("StartupViewModel", it.toString())
                        }
                )
        disposable.addTo(compositeDisposable)
    }

    override fun onCleared() {
        // Disposes pending subscriptions so that no callback writes to LiveData after the
        // ViewModel is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

}
