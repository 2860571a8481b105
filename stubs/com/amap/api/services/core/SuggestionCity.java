// Stand-in for AMap search's SuggestionCity: a city where a POI search that found nothing in its own city has hits.
package com.amap.api.services.core;

public class SuggestionCity {
    private final String cityName, cityCode, adCode;

    public SuggestionCity(PlaceList.Place place) {
        cityName = place.city;
        cityCode = place.citycode;
        adCode = place.adcode.substring(0, 4) + "00";
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
