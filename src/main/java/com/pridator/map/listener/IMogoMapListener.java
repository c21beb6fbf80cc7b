/*
 * Callbacks from the map to the host: clicks as MogoLatLng, load, camera moves with target, zoom,
 * tilt and bearing, raw touches, and marker clicks.
 */
package com.pridator.map.listener;

import android.view.MotionEvent;

import com.pridator.map.MogoLatLng;
import com.zhidaoauto.map.sdk.open.marker.Marker;

public interface IMogoMapListener {

    void onMapClick(MogoLatLng latLng);

    void onMapLoaded();

    void onMapChanged(MogoLatLng target, float zoom, float tilt, float bearing);

    void onTouch(MotionEvent motionEvent);

    void onMarkerClick(Marker marker);
}
