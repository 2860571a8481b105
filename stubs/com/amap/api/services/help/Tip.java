// Stand-in for AMap search's Tip: one suggestion for typed text.
package com.amap.api.services.help;

import com.amap.api.services.core.PlaceList;

public class Tip {
    private final String name;

    Tip(PlaceList.Place place) {
        name = place.name;
    }

    public String getName() {
        return name;
    }
}
