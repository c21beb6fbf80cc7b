/*
 * The camera zoom of one map, and how much ground one screen pixel covers.
 */
package com.pridator.map;

public interface IMogoMap {

    float getZoomLevel();

    void changeZoom(float zoom);

    /** Metres one pixel covers at the camera. */
    float getScalePerPixel();
}
