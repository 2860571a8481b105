// Stand-in for AMap search's RegeocodeAddress: the full address of the place nearest to the point
// (province + city + district + street + place name).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PlaceList;

public class RegeocodeAddress {
    private final String formatAddress;

    RegeocodeAddress(PlaceList.Place place) {
        formatAddress = place.formatAddress();
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
