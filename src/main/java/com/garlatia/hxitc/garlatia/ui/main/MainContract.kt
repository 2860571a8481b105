/*
 * Declares the view and presenter roles that the main screen splits its work between.
 */
package com.garlatia.hxitc.garlatia.ui.main

interface MainContract {

    interface IView{
        fun render();
    }

    interface IPresenter{
        fun onEvent(uiEvent: UiEvent);

    }
}
