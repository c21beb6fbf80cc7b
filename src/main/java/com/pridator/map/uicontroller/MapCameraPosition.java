/*
 * Immutable snapshot of the camera's target, zoom, tilt and bearing as given; the target object
 * itself is mutable and may be null.
 */
package com.pridator.map.uicontroller;

import com.pridator.map.MogoLatLng;

public class MapCameraPosition {

    public final MogoLatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public MapCameraPosition(MogoLatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
