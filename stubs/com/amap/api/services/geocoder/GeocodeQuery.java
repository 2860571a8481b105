// Stand-in for AMap search's GeocodeQuery: an address or place name, and the city to look in (a city name, city
// code or adcode; anything else means the whole list).
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
