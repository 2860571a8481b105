// Stand-in for AMap search's Inputtips, answered from the stand-in's place list: the places whose name or address
// contains the keyword (at most 10), to the listener on the main thread.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.PlaceList;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<>();
        for (PlaceList.Place p : PlaceList.search(query.keyword, PlaceList.inCity(query.city))) {
            if (tips.size() == 10) break;
            tips.add(new Tip(p));
        }
        final InputtipsListener l = listener;
        if (l != null) PlaceList.deliver(new Runnable() {
            @Override
            public void run() {
                l.onGetInputtips(tips, PlaceList.SUCCESS);
            }
        });
    }
}
