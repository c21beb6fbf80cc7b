/*
 * Logs a marker click reported by the map SDK, then hands the same marker to every listener
 * registered with MogoMapListenerHandler.
 */
package com.pridator.map.impl.custom;

import com.pridator.map.listener.MogoMapListenerHandler;
import com.pridator.utils.logger.Logger;
import com.zhidaoauto.map.sdk.open.marker.Marker;

public class AMapMarkerClickHandler {

    private static final String TAG = "AMapMarkerClickHandler";

    public void handleMarkerClicked(Marker marker) {
        Logger.d(TAG, "marker clicked %s", marker);
        MogoMapListenerHandler.getInstance().onMarkerClick(marker);
    }
}
