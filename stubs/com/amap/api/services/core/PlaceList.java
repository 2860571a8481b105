// Part of the AMap search stand-in (the real client only talks to AMap's servers): the small place list in
// places.txt beside this class, and the matching that GeocodeSearch, Inputtips and PoiSearch answer from.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class PlaceList {
    /** AMap's result code for a successful search. */
    public static final int SUCCESS = 1000;
    private static List<Place> places;

    public static final class Place {
        public final String name, province, city, district, street, adcode, citycode;
        public final LatLonPoint point;

        Place(String[] f) {
            name = f[0]; province = f[1]; city = f[2]; district = f[3]; street = f[4];
            point = new LatLonPoint(Double.parseDouble(f[5]), Double.parseDouble(f[6]));
            adcode = f[7]; citycode = f[8];
        }

        public String formatAddress() {
            return province + city + district + street + name;
        }
    }

    private PlaceList() {
    }

    private static synchronized List<Place> all() {
        if (places != null) return places;
        List<Place> list = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                PlaceList.class.getResourceAsStream("places.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.isEmpty() && !line.startsWith("#")) list.add(new Place(line.split("\\|")));
            }
        } catch (IOException e) {
            throw new IllegalStateException("places.txt", e);
        }
        return places = list;
    }

    /** Places of the named city (name, name without 市, city code or adcode); all places when no city or an unknown one. */
    public static List<Place> inCity(String city) {
        List<Place> found = new ArrayList<>();
        for (Place p : all()) {
            if (city != null && (p.city.equals(city) || p.city.equals(city + "市") || p.citycode.equals(city) || p.adcode.equals(city))) found.add(p);
        }
        return found.isEmpty() ? all() : found;
    }

    /** Places whose name or full address contains the keyword. */
    public static List<Place> search(String keyword, List<Place> among) {
        List<Place> found = new ArrayList<>();
        String k = keyword == null ? "" : keyword.trim();
        if (k.isEmpty()) return found;
        for (Place p : among) if (p.formatAddress().contains(k)) found.add(p);
        return found;
    }

    /** The place an address names: one whose address contains it, else the longest place name in it, else its district or city. */
    public static Place geocode(String address, List<Place> among) {
        List<Place> found = search(address, among);
        if (!found.isEmpty()) return found.get(0);
        Place best = null;
        for (Place p : among) if (address.contains(p.name) && (best == null || p.name.length() > best.name.length())) best = p;
        if (best != null) return best;
        for (Place p : among) if (address.contains(p.city + p.district)) return p;
        for (Place p : among) if (address.contains(p.city)) return p;
        return null;
    }

    public static Place nearest(LatLonPoint point) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : all()) {
            double dLat = p.point.getLatitude() - point.getLatitude();
            double dLng = (p.point.getLongitude() - point.getLongitude()) * Math.cos(Math.toRadians(point.getLatitude()));
            double d = dLat * dLat + dLng * dLng;
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }

    /** Search results reach their listener on the main thread, after the call that asked for them. */
    public static void deliver(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
