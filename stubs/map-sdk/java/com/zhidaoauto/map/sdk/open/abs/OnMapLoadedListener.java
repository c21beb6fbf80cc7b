/* Map SDK stand-in, not the SDK. */
package com.zhidaoauto.map.sdk.open.abs;

public interface OnMapLoadedListener {
    void onMapLoaded();
}
