/*
 * Lists the main screen's user actions as singleton objects, so a when in MainPresenter.onEvent
 * can match each one by identity.
 */
package com.garlatia.hxitc.garlatia.ui.main

sealed class UiEvent {
    // 地域选择
    object RegionSelect : UiEvent()

    // 下单
    object PlaceOrder : UiEvent();

    // 购物车
    object ShoppingCart : UiEvent();

    // 地址选择
    object AddressSelect : UiEvent();

    // 主页界面-衣物添加
    object ClothesAdd : UiEvent()

    // 主页界面-衣物删除
    object ClothesRemove : UiEvent()
}
