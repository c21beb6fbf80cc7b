/*
 * Keeps one shared list of listeners that the host adds itself to and removes itself from. The map
 * code calls the on… methods, and each of them calls the same method on every listener in the
 * order the listeners were added. The singleton outlives any one activity, so a host must remove
 * itself when it is destroyed, as MapDemoActivity does.
 */
package com.pridator.map.listener;

import android.view.MotionEvent;

import com.pridator.map.MogoLatLng;
import com.zhidaoauto.map.sdk.open.marker.Marker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands each map event to the listeners the host app added. */
public class MogoMapListenerHandler {

    private static final MogoMapListenerHandler INSTANCE = new MogoMapListenerHandler();

    /**
     * A copy-on-write list, so each dispatch walks a snapshot: a listener that adds or removes
     * listeners inside a callback does not change who gets the current event. Adding the same
     * listener twice gets it called twice, and remove takes away one copy.
     */
    private final List<IMogoMapListener> mListeners = new CopyOnWriteArrayList<>();

    public static MogoMapListenerHandler getInstance() {
        return INSTANCE;
    }

    public void addListener(IMogoMapListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(IMogoMapListener listener) {
        mListeners.remove(listener);
    }

    public void onMapClick(MogoLatLng latLng) {
        // An exception thrown by one listener leaves forEach, and the listeners after it do not
        // get that event.
        mListeners.forEach(l -> l.onMapClick(latLng));
    }

    public void onMapLoaded() {
        mListeners.forEach(IMogoMapListener::onMapLoaded);
    }

    public void onMapChanged(MogoLatLng target, float zoom, float tilt, float bearing) {
        mListeners.forEach(l -> l.onMapChanged(target, zoom, tilt, bearing));
    }

    public void onTouch(MotionEvent motionEvent) {
        mListeners.forEach(l -> l.onTouch(motionEvent));
    }

    public void onMarkerClick(Marker marker) {
        mListeners.forEach(l -> l.onMarkerClick(marker));
    }
}
