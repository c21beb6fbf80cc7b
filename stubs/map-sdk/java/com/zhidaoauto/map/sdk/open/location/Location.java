/* Map SDK stand-in, not the SDK. */
package com.zhidaoauto.map.sdk.open.location;

public class Location {

    private final String mProvider;
    private final double mLat;
    private final double mLon;
    private final double mAltitude;
    private final float mSpeed;

    public Location(String provider, double lat, double lon, double altitude, float speed) {
        mProvider = provider;
        mLat = lat;
        mLon = lon;
        mAltitude = altitude;
        mSpeed = speed;
    }

    public String getProvider() {
        return mProvider;
    }

    public double getLat() {
        return mLat;
    }

    public double getLon() {
        return mLon;
    }

    public double getAltitude() {
        return mAltitude;
    }

    public float getSpeed() {
        return mSpeed;
    }
}
