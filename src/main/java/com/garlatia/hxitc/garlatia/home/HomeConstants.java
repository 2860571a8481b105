/*
 * Holds the fixed content of the home screen as public static data: four washing tiles, six
 * service tiles, four feature shortcuts, three carousel slides and one bottom banner. Each entry
 * pairs an image address with a link. Feature entries instead pair a Chinese and an English label
 * with their link. A link is either an HttpLink holding one web address, or a WxLink holding an
 * identifier and a page path with an optional query. None of the fields is final, so any code can
 * replace an array or an element, and readers see whatever was assigned last.
 */
package com.garlatia.hxitc.garlatia.home;

import com.garlatia.hxitc.garlatia.home.model.Banner;
import com.garlatia.hxitc.garlatia.home.model.CarouselFigure;
import com.garlatia.hxitc.garlatia.home.model.FeatureItem;
import com.garlatia.hxitc.garlatia.home.model.HttpLink;
import com.garlatia.hxitc.garlatia.home.model.ServiceItem;
import com.garlatia.hxitc.garlatia.home.model.WashingItem;
import com.garlatia.hxitc.garlatia.home.model.WxLink;

public class HomeConstants {
    /**
     * Four tiles, each an image plus an HttpLink. The second and third share the same target, so
     * those two tiles differ only in their picture.
     */
    public static WashingItem [] washingItems = new WashingItem[]{
            new WashingItem("https://images.example/activity/2020-11/50f4323de7314a65b261e6e1f2bc637f.jpg",new HttpLink("https://wx.laundry.example/#/?android")),
            new WashingItem("https://images.example/activity/2020-11/7f9b4d1dbd83433d988a84ac5fbe98ec.jpg",new HttpLink("https://wx.laundry.example/kd/washing/local")),
            new WashingItem("https://images.example/activity/2020-11/92fc68b9f6ff4101a7c76229da4ee61e.jpg",new HttpLink("https://wx.laundry.example/kd/washing/local")),
            new WashingItem("https://images.example/activity/2020-11/f60c7ec6e8cf472886b63e0e6777ee51.jpg",new HttpLink("https://wx.laundry.example/kd/washing/local/servicePage/service.html")),
    };

    /**
     * Both banners are plain, non-final strings, unlike bottomBanner, which carries an image and a
     * link together in a Banner object.
     */
    public static String serviceBanner = "";
    public static String washingBanner = "";

    /**
     * Six tiles that mix link kinds: the first four open WxLink pages and the last two open
     * HttpLink addresses. Two of the WxLink entries share an identifier but use different page
     * paths. The trailing comma after the last element is allowed by Java and adds no element.
     */
    public static ServiceItem [] serviceItems = new ServiceItem[]{
            new ServiceItem("https://images.example/activity/2020-11/24d1e0ecf810468cbf96a46ee655e0c1.jpg",new WxLink("WX_MINI_PROGRAM_ID_1","pages/login/login")),
            new ServiceItem("https://images.example/activity/2020-11/9bd9857ae0e3419dad37b7c58f220b77.jpg",new WxLink("WX_MINI_PROGRAM_ID_2","pages/vendor/vendor.html?vid=19")),
            new ServiceItem("https://images.example/activity/2020-11/fb62671ec02245ce9de0e58090f7dfcc.jpg",new WxLink("WX_MINI_PROGRAM_ID_3","pages/index/index.html")),
            new ServiceItem("https://images.example/activity/2020-11/462732c03c36474ba4a47802a5948fbf.jpg",new WxLink("WX_MINI_PROGRAM_ID_2","pages/index/index.html")),
            new ServiceItem("https://images.example/activity/2020-11/78f447cc93c943afa199d1077798f69a.jpg",new HttpLink("https://wx.laundry.example/kd/washing/user/")),
            new ServiceItem("https://images.example/activity/2020-11/ab1f3377a2fc4629ac246edfa20f64d9.jpg", new HttpLink("https://wx.laundry.example/kd/washing/local/homePage/cooperation?android")),

    };
    /**
     * Each feature carries two captions before its link, a Chinese one and an upper-case English
     * one, while every other item type here takes an image address first.
     */
    public static FeatureItem [] featureItems = new FeatureItem[]{
            new FeatureItem("在线充值","RECHARGE",new HttpLink("https://wx.laundry.example/wxpay/pay")),
            new FeatureItem("VIP/年卡","YEAR CARD",new HttpLink("https://wx.laundry.example//kd/washing/wxpay/cards")),
            new FeatureItem("团体洗衣","GROUP",new HttpLink("https://wx.laundry.example/kd/newwashcache/group/group/?from=singlemessage")),
            new FeatureItem("服务","SERVICE",new HttpLink("https://wx.laundry.example/kd/washing/local/servicePage/service.html")),
    };
    /**
     * The slides mix two WxLink targets, whose page paths pass their parameters in the query
     * string, and one HttpLink.
     */
    public static CarouselFigure[] carouselFigures = new CarouselFigure[]{
            new CarouselFigure("https://images.example/activity/2020-11/24e9d4aef2124089b21095442009c1d7.jpg",new WxLink("WX_MINI_PROGRAM_ID_2","pages/goods_detail/goods_detail.html?gid=427")),
            new CarouselFigure("https://images.example/activity/2020-11/aad4f6c21ec9420298fff479da5d5240.jpg",new WxLink("WX_MINI_PROGRAM_ID_4","pages/limitcard/limitcard.html?dataSource=qrCode&activityType=13&shopId=14d4a67c-a36e-46c3-94a6-7ca36e26c378&storeId=53f30388-d425-4c3f-b303-88d425ec3f9c&activityId=d15f6821-08b8-4457-9f68-2108b84457cc")),
            new CarouselFigure("https://images.example/activity/2020-11/14e7a687caa945c7b86fc5969f1bd8bb.jpg",new HttpLink("http://short.example/promo")),
    };
    public static Banner bottomBanner = new Banner("https://images.example/activity/2020-11/6b72ba5c01cb47bca4cbb104775f1522.jpg", new WxLink("WX_MINI_PROGRAM_ID_2","pages/goods_list/goods_list.html?gc_id=597"));
}
