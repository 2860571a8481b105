// Stand-in for AMap search's InputtipsQuery: the typed keyword and the city to look in (a city name, city code or
// adcode; anything else means the whole list).
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword;
    final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }
}
