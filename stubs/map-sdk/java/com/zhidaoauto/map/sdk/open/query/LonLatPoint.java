/* Map SDK stand-in, not the SDK. */
package com.zhidaoauto.map.sdk.open.query;

public class LonLatPoint {

    private final double mLon;
    private final double mLat;

    public LonLatPoint(double lon, double lat) {
        mLon = lon;
        mLat = lat;
    }

    public double getLon() {
        return mLon;
    }

    public double getLat() {
        return mLat;
    }
}
