/*
 * Holds the address of the splash image that WelcomeActivity loads with Glide.
 */
package com.garlatia.hxitc.garlatia.ui.welcome;

public class SplashContants {

    /**
     * 启动页图片
     */

    public  static  String splashImage= "https://images.example/splash/splash.jpg";

}
