// Stand-in for the AMap search SDK (needs AMap's servers): searches the places data file (see
// core.Places) by keyword, city and bound; the category list is not filtered (the file has none).
// The result reaches the listener on the main thread with code 1000, or 1900 when the file cannot be read.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        PoiResult result = null;
        int code = 1000;
        try {
            List<PoiItem> found = bound == null
                    ? Places.find(query.keyword, query.city, null, 0, false)
                    : Places.find(query.keyword, query.city, bound.center, bound.radius, bound.distanceSort);
            int from = Math.max(query.pageNum - 1, 0) * query.pageSize;
            result = new PoiResult(query, new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + query.pageSize, found.size()))));
        } catch (IOException | RuntimeException e) {
            code = 1900;
        }
        PoiResult answer = result;
        int rCode = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(answer, rCode);
            }
        });
    }

    public static class Query {

        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /** @param category AMap category names, "|"-separated (not filtered by the stand-in) */
        public Query(String keyword, String category, String city) {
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

    public static class SearchBound {

        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
