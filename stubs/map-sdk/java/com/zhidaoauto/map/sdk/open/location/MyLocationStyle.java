/* Map SDK stand-in, not the SDK. */
package com.zhidaoauto.map.sdk.open.location;

import android.graphics.Bitmap;

public class MyLocationStyle {

    private int mIconRes;
    private Bitmap mIconBitmap;
    private int mLocationType;
    private long mInterval;

    public MyLocationStyle myLocationIcon(int resId) {
        mIconRes = resId;
        mIconBitmap = null;
        return this;
    }

    public MyLocationStyle myLocationIcon(Bitmap bitmap) {
        mIconBitmap = bitmap;
        mIconRes = 0;
        return this;
    }

    public void setLocationType(int type) {
        mLocationType = type;
    }

    public MyLocationStyle interval(long millis) {
        mInterval = millis;
        return this;
    }

    public int getMyLocationIconRes() {
        return mIconRes;
    }

    public Bitmap getMyLocationIconBitmap() {
        return mIconBitmap;
    }

    public int getLocationType() {
        return mLocationType;
    }

    public long getInterval() {
        return mInterval;
    }
}
