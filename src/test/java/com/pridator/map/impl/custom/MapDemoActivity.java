/*
 * A minimal host: it builds the map, shows its view, forwards each lifecycle call to it, and
 * registers as a map listener that logs every event under the MapDemo tag. AMapViewWrapperTest
 * reads those log lines, so their formats are what the test compares.
 */
package com.pridator.map.impl.custom;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import com.pridator.map.IMogoMapView;
import com.pridator.map.MogoLatLng;
import com.pridator.map.listener.IMogoMapListener;
import com.pridator.map.listener.MogoMapListenerHandler;
import com.pridator.utils.logger.Logger;
import com.zhidaoauto.map.sdk.open.marker.Marker;

/** The example host app: shows the map, forwards its lifecycle, logs what the map reports. */
public class MapDemoActivity extends Activity implements IMogoMapListener {

    static final String TAG = "MapDemo";

    IMogoMapView mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMap = new AMapBaseMapView().create(this);
        setContentView(mMap.getMapView());
        // The view is in the layout before the map gets onCreate with the saved state.
        // initMyLocation is not part of IMogoMapView, hence the cast, and it runs after onCreate.
        mMap.onCreate(savedInstanceState);
        ((AMapViewWrapper) mMap).initMyLocation();
        MogoMapListenerHandler.getInstance().addListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMap.onResume();
    }

    @Override
    protected void onPause() {
        // The map pauses before the activity does, the reverse of the order in onResume.
        mMap.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Removed first because the listener singleton outlives the activity; otherwise events
        // from later activities would also reach this one.
        MogoMapListenerHandler.getInstance().removeListener(this);
        mMap.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onMapClick(MogoLatLng latLng) {
        Logger.i(TAG, "click %s", latLng);
    }

    @Override
    public void onMapLoaded() {
        Logger.i(TAG, "loaded");
    }

    @Override
    public void onMapChanged(MogoLatLng target, float zoom, float tilt, float bearing) {
        // %s formats floats such as 16.0, giving "changed MogoLatLng(0.0, 0.0) zoom 16.0 tilt 0.0
        // bearing 0.0".
        Logger.i(TAG, "changed %s zoom %s tilt %s bearing %s", target, zoom, tilt, bearing);
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // actionToString gives names such as ACTION_DOWN, which the tests match.
        Logger.i(TAG, "touch %s", MotionEvent.actionToString(motionEvent.getAction()));
    }

    @Override
    public void onMarkerClick(Marker marker) {
        Logger.i(TAG, "marker %s", marker);
    }
}
