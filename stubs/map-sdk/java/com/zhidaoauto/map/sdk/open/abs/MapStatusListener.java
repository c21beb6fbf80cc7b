/* Map SDK stand-in, not the SDK. */
package com.zhidaoauto.map.sdk.open.abs;

public interface MapStatusListener {
    void onRoadLoaded(String road);

    void onMapStatusChanged(int type, int value);
}
