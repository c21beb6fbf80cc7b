/* Map SDK stand-in, not the SDK. */
package com.zhidaoauto.map.sdk.open;

public class MapParams {

    private int mPerspectiveMode;
    private float mZoom;
    private float mPointToCenterX;
    private float mPointToCenterY;
    private int mStyleMode;

    public static final class Companion {
        public static MapParams init() {
            return new MapParams();
        }
    }

    /* Not used here. */
    public MapParams setDebugMode(boolean debugMode) {
        return this;
    }

    public MapParams setCoordinateType(int type) {
        return this;
    }

    public MapParams setPerspectiveMode(int mode) {
        mPerspectiveMode = mode;
        return this;
    }

    public MapParams setZoom(float zoom) {
        mZoom = zoom;
        return this;
    }

    public MapParams setPointToCenter(float x, float y) {
        mPointToCenterX = x;
        mPointToCenterY = y;
        return this;
    }

    public MapParams setStyleMode(int mode) {
        mStyleMode = mode;
        return this;
    }

    public int getPerspectiveMode() {
        return mPerspectiveMode;
    }

    public float getZoom() {
        return mZoom;
    }

    public float getPointToCenterX() {
        return mPointToCenterX;
    }

    public float getPointToCenterY() {
        return mPointToCenterY;
    }

    public int getStyleMode() {
        return mStyleMode;
    }
}
