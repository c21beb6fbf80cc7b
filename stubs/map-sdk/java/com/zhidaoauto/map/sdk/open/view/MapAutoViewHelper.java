/* Map SDK stand-in, not the SDK. */
package com.zhidaoauto.map.sdk.open.view;

import android.graphics.Point;

import com.zhidaoauto.map.sdk.open.MapParams;
import com.zhidaoauto.map.sdk.open.camera.CameraPosition;
import com.zhidaoauto.map.sdk.open.camera.LatLngBounds;
import com.zhidaoauto.map.sdk.open.location.MyLocationStyle;
import com.zhidaoauto.map.sdk.open.query.LonLatPoint;

/** Settings and camera; Web Mercator of 256 px tiles, centre at the point-to-centre, north up. */
public class MapAutoViewHelper {

    private static final float MAX_ZOOM = 20f;
    private static MapAutoViewHelper sCurrent;

    private final MapAutoView mView;
    private int mMapStyle;
    private boolean mAutoSwitchStyle = true;
    private boolean mTraffic;
    private int mPerspective;
    private boolean mRotateGesturesEnabled = true;
    private boolean mLockMode;
    private int mRenderFps;
    private int mFrames;
    private MyLocationStyle mMyLocationStyle = new MyLocationStyle();
    private boolean mMyLocationEnabled;
    private float mPointToCenterX;
    private float mPointToCenterY;
    private boolean mDirectionShown = true;
    private LonLatPoint mCenter = new LonLatPoint(0, 0);
    private float mZoom;
    private float mTilt;
    private float mBearing;

    MapAutoViewHelper(MapAutoView view, MapParams params) {
        mView = view;
        mZoom = params.getZoom();
        mPointToCenterX = params.getPointToCenterX();
        mPointToCenterY = params.getPointToCenterY();
        mMapStyle = params.getStyleMode();
        mPerspective = params.getPerspectiveMode();
        sCurrent = this;
    }

    public static MapAutoViewHelper current() {
        return sCurrent;
    }

    public void setAutoSwitchStyle(boolean auto) {
        mAutoSwitchStyle = auto;
    }

    public void hiddenDirection() {
        mDirectionShown = false;
    }

    public void setMapStyle(int style) {
        mMapStyle = style;
    }

    public void setTraffic(boolean enable) {
        mTraffic = enable;
    }

    public void setMapViewPerspective(int perspective) {
        mPerspective = perspective;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        mRotateGesturesEnabled = enabled;
    }

    public void setLockMode(boolean lock) {
        mLockMode = lock;
    }

    public void setRenderFps(int fps) {
        mRenderFps = fps;
    }

    public void runOnDrawFrame() {
        if (mView.isResumed()) {
            mFrames++;
        }
    }

    public MyLocationStyle getMyLocationStyle() {
        return mMyLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        mMyLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public void setPointToCenter(float x, float y) {
        mPointToCenterX = x;
        mPointToCenterY = y;
    }

    public LonLatPoint getCenter() {
        return mCenter;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(mCenter, mZoom, mTilt, mBearing);
    }

    public void setZoom(float zoom) {
        mZoom = zoom;
        mView.cameraChangeFinished();
    }

    public void setCenter(LonLatPoint center) {
        mCenter = center;
        mView.cameraChangeFinished();
    }

    public void animateCamera(LonLatPoint center) {
        setCenter(center);
    }

    public void setMapViewRotation(float bearing) {
        mBearing = bearing;
        mView.cameraChangeFinished();
    }

    public void moveCamera(CameraPosition position) {
        mCenter = position.getTarget();
        mZoom = position.getZoom();
        mTilt = position.getTilt();
        mBearing = position.getBearing();
        mView.cameraChangeFinished();
    }

    public Point toScreen(LonLatPoint point) {
        double scale = scale(mZoom);
        return new Point((int) Math.round(centerX() + (x(point.getLon()) - x(mCenter.getLon())) * scale),
                (int) Math.round(centerY() + (y(point.getLat()) - y(mCenter.getLat())) * scale));
    }

    public LonLatPoint fromScreen(double screenX, double screenY) {
        double scale = scale(mZoom);
        return new LonLatPoint(lon(x(mCenter.getLon()) + (screenX - centerX()) / scale),
                lat(y(mCenter.getLat()) + (screenY - centerY()) / scale));
    }

    public LatLngBounds getVisibleRegion() {
        return new LatLngBounds(fromScreen(0, mView.getHeight()), fromScreen(mView.getWidth(), 0));
    }

    /** Bounds as large as they fit, in the middle of the padded view. */
    public CameraPosition fit(LatLngBounds bounds, int left, int right, int top, int bottom) {
        LonLatPoint sw = bounds.getLeftBottomPoint();
        LonLatPoint ne = bounds.getRightTopPoint();
        double width = (mView.getWidth() - left - right) / (x(ne.getLon()) - x(sw.getLon()));
        double height = (mView.getHeight() - top - bottom) / (y(sw.getLat()) - y(ne.getLat()));
        float zoom = (float) Math.min(MAX_ZOOM, Math.log(Math.min(width, height) / 256) / Math.log(2));
        double scale = scale(zoom);
        double x = (x(sw.getLon()) + x(ne.getLon())) / 2 + (centerX() - (left + mView.getWidth() - right) / 2.0) / scale;
        double y = (y(sw.getLat()) + y(ne.getLat())) / 2 + (centerY() - (top + mView.getHeight() - bottom) / 2.0) / scale;
        return new CameraPosition(new LonLatPoint(lon(x), lat(y)), zoom, mTilt, mBearing);
    }

    private double centerX() {
        return mPointToCenterX * mView.getWidth();
    }

    private double centerY() {
        return mPointToCenterY * mView.getHeight();
    }

    private static double scale(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    /* x and y in 0..1 of the world. */
    private static double x(double lon) {
        return (lon + 180) / 360;
    }

    private static double y(double lat) {
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double lon(double x) {
        return x * 360 - 180;
    }

    private static double lat(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    public int getMapStyle() {
        return mMapStyle;
    }

    public boolean isAutoSwitchStyle() {
        return mAutoSwitchStyle;
    }

    public boolean isTraffic() {
        return mTraffic;
    }

    public int getMapViewPerspective() {
        return mPerspective;
    }

    public boolean isLockMode() {
        return mLockMode;
    }

    public int getRenderFps() {
        return mRenderFps;
    }

    public int getFrames() {
        return mFrames;
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }
}
