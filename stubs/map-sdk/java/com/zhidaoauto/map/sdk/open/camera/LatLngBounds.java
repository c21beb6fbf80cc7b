/* Map SDK stand-in, not the SDK. */
package com.zhidaoauto.map.sdk.open.camera;

import com.zhidaoauto.map.sdk.open.query.LonLatPoint;

public class LatLngBounds {

    private final LonLatPoint mLeftBottom;
    private final LonLatPoint mRightTop;

    public LatLngBounds(LonLatPoint leftBottom, LonLatPoint rightTop) {
        mLeftBottom = leftBottom;
        mRightTop = rightTop;
    }

    public LonLatPoint getLeftBottomPoint() {
        return mLeftBottom;
    }

    public LonLatPoint getRightTopPoint() {
        return mRightTop;
    }
}
