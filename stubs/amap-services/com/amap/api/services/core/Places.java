// Stand-in for the AMap search SDK (needs AMap's servers): the place list PoiSearch and Inputtips
// answer from. Data file: JSON array of {name, address, lat, lon, province, city, district, adcode},
// path from the system property stub.places (default stubs/amap-services/places.json, relative to
// the working directory). Read on every search, so edits show at once.
package com.amap.api.services.core;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Places {

    private Places() {
    }

    /**
     * Places whose name or address holds the keyword (any when empty), whose city, district or adcode
     * holds the city (any when empty), and, when centre is given, within radius metres of it (nearest
     * first when byDistance).
     */
    public static List<PoiItem> find(String keyword, String city, LatLonPoint centre, int radius, boolean byDistance) throws IOException {
        PoiItem[] all;
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("stub.places", "stubs/amap-services/places.json")), StandardCharsets.UTF_8)) {
            all = new Gson().fromJson(reader, PoiItem[].class);
        }
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem item : all) {
            boolean keywordMatch = keyword == null || keyword.isEmpty()
                    || item.getTitle().contains(keyword) || item.getSnippet().contains(keyword);
            boolean cityMatch = city == null || city.isEmpty()
                    || item.getCityName().contains(city) || item.getAdName().contains(city) || item.getAdCode().equals(city);
            if (keywordMatch && cityMatch && (centre == null || distance(centre, item.getLatLonPoint()) <= radius)) {
                found.add(item);
            }
        }
        if (centre != null && byDistance) {
            found.sort(Comparator.comparingDouble(item -> distance(centre, item.getLatLonPoint())));
        }
        return found;
    }

    /** Great-circle distance in metres (haversine). */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6378137 * Math.asin(Math.sqrt(h));
    }
}
