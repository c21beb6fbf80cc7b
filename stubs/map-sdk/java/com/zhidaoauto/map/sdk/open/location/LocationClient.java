/* Map SDK stand-in, not the SDK. */
package com.zhidaoauto.map.sdk.open.location;

import java.util.ArrayList;
import java.util.List;

/** The host (or a test) feeds the device's fixes in. */
public class LocationClient {

    private final List<LocationListener> mListeners = new ArrayList<>();

    public void registerListener(LocationListener listener) {
        mListeners.add(listener);
    }

    public void setLocation(Location fix) {
        for (LocationListener listener : mListeners) {
            listener.onLocationChanged(fix);
        }
    }
}
