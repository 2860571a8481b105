// Stand-in for AMap search's PoiSearch, answered from the stand-in's place list: the places in the query's city whose
// name or address contains the keyword, one page at a time; with none there, the other cities that have some.
// Results reach the listener on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        /** The category (ctgr) is an AMap server filter that the place list has no data for. */
        public Query(String keyword, String ctgr, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        List<PlaceList.Place> inCity = PlaceList.inCity(query.city);
        List<PlaceList.Place> found = PlaceList.search(query.keyword, inCity);
        ArrayList<PoiItem> pois = new ArrayList<>();
        for (int i = query.pageNum * query.pageSize; i < found.size() && pois.size() < query.pageSize; i++) {
            pois.add(new PoiItem(found.get(i)));
        }
        Map<String, SuggestionCity> cities = new LinkedHashMap<>();
        if (found.isEmpty()) {
            for (PlaceList.Place p : PlaceList.search(query.keyword, PlaceList.inCity(null))) {
                if (!inCity.contains(p) && !cities.containsKey(p.city)) cities.put(p.city, new SuggestionCity(p));
            }
        }
        final PoiResult result = new PoiResult(query, pois, new ArrayList<>(cities.values()));
        final OnPoiSearchListener l = listener;
        if (l != null) PlaceList.deliver(new Runnable() {
            @Override
            public void run() {
                l.onPoiSearched(result, PlaceList.SUCCESS);
            }
        });
    }
}
