/*
 * Handles main-screen UI events and owns a user repository built at construction from an endpoint
 * interface that RetrofitClient.getInstance() creates. Some events are logged under LOG_TAG. The
 * screen's two view models are handed in through initViewModels and stored in lateinit fields, so
 * that call has to come before anything reads them. getUserInfo forwards to the repository with an
 * empty parameter map.
 */
package com.garlatia.hxitc.garlatia.ui.main

import android.content.Context
import android.util.Log

import com.garlatia.hxitc.garlatia.data.UserRepository
import com.garlatia.hxitc.garlatia.data.source.http.service.GarlaTiaEndPoints
import com.garlatia.hxitc.garlatia.ui.main.activity.MainViewModel
import com.garlatia.hxitc.garlatia.ui.main.mainfragment.MainFragmentViewModel
import com.garlatia.hxitc.garlatia.utils.RetrofitClient

class MainPresenter(val context: Context) : MainContract.IPresenter {
    /**
     * Set only by initViewModels; reading either field before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainFragViewModel: MainFragmentViewModel;
    lateinit var mainViewModel: MainViewModel;

    private val userRepository: UserRepository

    companion object {
        const val LOG_TAG: String = "MainPresenter"
    }

    init {
        val endPoints = RetrofitClient.getInstance()
                .create(GarlaTiaEndPoints::class.java)
        this.userRepository = UserRepository(endPoints);
    }

    override fun onEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            UiEvent.AddressSelect -> Log.d(LOG_TAG, "onEvent address select");
            UiEvent.ClothesAdd -> {
            }
            UiEvent.ClothesRemove -> {
            }
            UiEvent.PlaceOrder -> Log.d(LOG_TAG, "onEvent PlaceOrder");
            UiEvent.RegionSelect -> Log.d(LOG_TAG, "onEvent RegionSelect");
            UiEvent.ShoppingCart -> Log.d(LOG_TAG, "onEvent Shopping cart");
        }
    }

    fun initViewModels(_mainViewModel: MainViewModel, _mainFragmentViewModel: MainFragmentViewModel) {
        mainFragViewModel = _mainFragmentViewModel;
        mainViewModel = _mainViewModel;
    }

    fun checkAppVersion() {

    }

    fun loadCity() {}

    fun getUserInfo() {
        // No request parameters are passed, and the returned value is not used.
        userRepository.getUserInfo(mutableMapOf());
    }

    fun loadCategoryClothes() {
    }
}
