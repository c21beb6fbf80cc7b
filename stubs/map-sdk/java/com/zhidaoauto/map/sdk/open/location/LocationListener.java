/* Map SDK stand-in, not the SDK. */
package com.zhidaoauto.map.sdk.open.location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
