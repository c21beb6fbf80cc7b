/* Map SDK stand-in, not the SDK. */
package com.zhidaoauto.map.sdk.open.camera;

import com.zhidaoauto.map.sdk.open.query.LonLatPoint;

public class CameraPosition {

    private final LonLatPoint mTarget;
    private final float mZoom;
    private final float mTilt;
    private final float mBearing;

    public CameraPosition(LonLatPoint target, float zoom, float tilt, float bearing) {
        mTarget = target;
        mZoom = zoom;
        mTilt = tilt;
        mBearing = bearing;
    }

    public LonLatPoint getTarget() {
        return mTarget;
    }

    public float getZoom() {
        return mZoom;
    }

    public float getTilt() {
        return mTilt;
    }

    public float getBearing() {
        return mBearing;
    }
}
