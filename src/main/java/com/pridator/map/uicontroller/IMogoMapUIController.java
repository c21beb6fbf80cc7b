/*
 * Everything the host can ask of the map's camera and look: zoom, lock on the car, centre and
 * bounds, conversion between screen and map coordinates, cursor and style. AMapViewWrapperTest
 * runs these methods against AMapViewWrapper.
 */
package com.pridator.map.uicontroller;

import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.view.View;
import android.view.animation.Interpolator;

import com.pridator.map.MogoLatLng;
import com.pridator.map.marker.IMogoMarker;

import java.util.List;

public interface IMogoMapUIController {

    void setTrafficEnabled(boolean enable);

    /**
     * Steps the zoom one level. In the test, 16 goes to 17 with SUCCESS and 18.6 steps in to 19; a
     * refused step returns TARGET and keeps the level.
     */
    MapControlResult changeZoom(boolean zoomIn);

    MapControlResult changeZoom(float zoom);

    void changeMapMode(EnumMapUI enumMapUI);

    /**
     * In the test, a null point or one at latitude 0 is ignored and the lock stays on; any other
     * point moves the camera and releases the lock.
     */
    void moveToCenter(MogoLatLng mogoLatLng, boolean animation);

    void showMyLocation(boolean isShowCursor);

    void showMyLocation(View view);

    void recoverLockMode();

    void loseLockMode();

    void displayOverview(Rect edgeRect);

    void setLockZoom(int lockZoom);

    float getScalePerPixel();

    float getZoomLevel();

    MogoLatLng getCameraNorthEastPosition();

    MogoLatLng getCameraSouthWestPosition();

    MogoLatLng getWindowCenterLocation();

    /**
     * Fractions of the view's width and height: (0.25, 0.5) puts the map centre a quarter of the
     * way across and halfway down.
     */
    void setPointToCenter(double mapCenterX, double mapCenterY);

    /**
     * Null gives null, as the test shows.
     */
    Point getLocationPointInScreen(MogoLatLng location);

    MogoLatLng getLocationMogoLatLngInScreen(Point screenPoint);

    void startJumpAnimation(IMogoMarker locationMarker, float high, Interpolator interpolator, long duration);

    void setRenderFps(int fps);

    /**
     * from is the caller's tag and fromLocation is the car. With moveCarToCenter the car stays at
     * the view centre and the lock is kept; without it the points fit inside the padding and the
     * lock is lost.
     */
    void showBounds(String from, MogoLatLng fromLocation, List<MogoLatLng> locations, Rect normalPaddingRect, boolean moveCarToCenter);

    void forceRender();

    /**
     * The test expects an exception when a point is null.
     */
    float calculateLineDistance(MogoLatLng startPoint, MogoLatLng endPoint) throws Exception;

    EnumMapUI getCurrentUiMode();

    void changeMyLocation(Location location);

    boolean isCarLocked();

    void setCarCursorOption(CarCursorOption option);

    MapCameraPosition getMapCameraPosition();

    void changeBearing(float bearing);
}
