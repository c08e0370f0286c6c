// Stand-in for the AMap search SDK (needs AMap's servers): tips for a typed keyword, from the places
// data file (see core.Places). The list reaches the listener on the main thread with code 1000, or
// an empty list with 1900 when the file cannot be read.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Tip> tips = new ArrayList<>();
        int code = 1000;
        try {
            for (PoiItem item : Places.find(query.keyword, query.city, null, 0, false)) {
                tips.add(new Tip(item));
            }
        } catch (IOException | RuntimeException e) {
            code = 1900;
        }
        int rCode = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetInputtips(tips, rCode);
            }
        });
    }

    public interface InputtipsListener {

        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
