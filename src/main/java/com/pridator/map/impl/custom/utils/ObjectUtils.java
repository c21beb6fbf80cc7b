/*
 * Converts points and camera positions between the SDK's types and the module's. The SDK's
 * LonLatPoint takes longitude first while MogoLatLng keeps latitude first, so each conversion
 * swaps the order.
 */
package com.pridator.map.impl.custom.utils;

import com.pridator.map.MogoLatLng;
import com.pridator.map.uicontroller.MapCameraPosition;
import com.zhidaoauto.map.sdk.open.camera.CameraPosition;
import com.zhidaoauto.map.sdk.open.query.LonLatPoint;

/** Converts between the SDK's types and the module's; null gives null. */
public final class ObjectUtils {

    public static MogoLatLng fromAMap(LonLatPoint point) {
        return point == null ? null : new MogoLatLng(point.getLat(), point.getLon());
    }

    public static MapCameraPosition fromAMap(CameraPosition position) {
        // The target goes through the point conversion, so a camera with a null target gives a
        // MapCameraPosition whose target is null.
        return position == null ? null : new MapCameraPosition(fromAMap(position.getTarget()),
                position.getZoom(), position.getTilt(), position.getBearing());
    }

    public static LonLatPoint fromMogo(MogoLatLng latLng) {
        return latLng == null ? null : new LonLatPoint(latLng.lng, latLng.lat);
    }
}
