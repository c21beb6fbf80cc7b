/*
 * Backs IMogoMap with the SDK's MapAutoViewHelper. Zoom is read from and written to the helper's
 * camera directly. Metres per pixel are computed afresh from the camera position on each call, so
 * nothing is cached here.
 */
package com.pridator.map.impl.custom;

import com.pridator.map.IMogoMap;
import com.zhidaoauto.map.sdk.open.camera.CameraPosition;
import com.zhidaoauto.map.sdk.open.view.MapAutoView;
import com.zhidaoauto.map.sdk.open.view.MapAutoViewHelper;

public class AMapWrapper implements IMogoMap {

    /** The equator over a 256 px tile at zoom 0. */
    private static final double METERS_PER_PIXEL_ZOOM_0 = 2 * Math.PI * 6378137 / 256;

    private final MapAutoViewHelper mHelper;

    public AMapWrapper(MapAutoViewHelper helper, MapAutoView mapView, AMapViewWrapper viewWrapper) {
        mHelper = helper;
    }

    @Override
    public float getZoomLevel() {
        return mHelper.getCameraPosition().getZoom();
    }

    @Override
    public void changeZoom(float zoom) {
        mHelper.setZoom(zoom);
    }

    @Override
    public float getScalePerPixel() {
        CameraPosition position = mHelper.getCameraPosition();
        return (float) (METERS_PER_PIXEL_ZOOM_0 * Math.cos(Math.toRadians(position.getTarget().getLat()))
                / Math.pow(2, position.getZoom()));
    }
}
