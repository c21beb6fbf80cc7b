/* Map SDK stand-in, not the SDK. */
package com.zhidaoauto.map.sdk.open.camera;

import com.zhidaoauto.map.sdk.open.view.MapAutoViewHelper;

public final class CameraUpdateFactory {

    public static final CameraUpdateFactory INSTANCE = new CameraUpdateFactory();

    public CameraPosition newLatLngBounds(LatLngBounds bounds, int left, int right, int top, int bottom) {
        return MapAutoViewHelper.current().fit(bounds, left, right, top, bottom);
    }
}
