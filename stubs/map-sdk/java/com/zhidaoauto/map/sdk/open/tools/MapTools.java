/* Map SDK stand-in, not the SDK. */
package com.zhidaoauto.map.sdk.open.tools;

import android.graphics.Point;

import com.zhidaoauto.map.sdk.open.camera.LatLngBounds;
import com.zhidaoauto.map.sdk.open.query.LonLatPoint;
import com.zhidaoauto.map.sdk.open.view.MapAutoViewHelper;

public final class MapTools {

    public static final MapTools INSTANCE = new MapTools();

    public LatLngBounds getVisibleRegion() {
        return MapAutoViewHelper.current().getVisibleRegion();
    }

    public Point toScreenLocation(LonLatPoint point) {
        return MapAutoViewHelper.current().toScreen(point);
    }

    public LonLatPoint fromScreenLocation(Point point) {
        return MapAutoViewHelper.current().fromScreen(point.x, point.y);
    }
}
