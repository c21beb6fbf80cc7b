/*
 * Adapts a MapAutoView to the app's map view, UI controller and map interfaces. The constructor
 * registers this one object for the view's marker, load, touch, click, location, status and camera
 * callbacks, then builds an AMapWrapper that shares the same view. Map settings wait until
 * onCreate, which forwards to the view's own onCreate and then applies defaults. SDK callbacks are
 * converted and passed to the MogoMapListenerHandler singleton or to NaviClient. The lock flag, UI
 * mode, working zoom and car cursor option are state kept only in this object, and zoom changes
 * run through getMap().
 */
package com.pridator.map.impl.custom;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;

import com.pridator.commons.debug.DebugConfig;
import com.pridator.map.IMogoMap;
import com.pridator.map.IMogoMapView;
import com.pridator.map.MogoLatLng;
import com.pridator.map.impl.custom.navi.NaviClient;
import com.pridator.map.impl.custom.utils.MogoMapUtils;
import com.pridator.map.impl.custom.utils.ObjectUtils;
import com.pridator.map.listener.MogoMapListenerHandler;
import com.pridator.map.marker.IMogoMarker;
import com.pridator.map.uicontroller.CarCursorOption;
import com.pridator.map.uicontroller.EnumMapUI;
import com.pridator.map.uicontroller.IMogoMapUIController;
import com.pridator.map.uicontroller.MapCameraPosition;
import com.pridator.map.uicontroller.MapControlResult;
import com.pridator.utils.logger.Logger;
import com.zhidaoauto.map.sdk.open.MapAutoApi;
import com.zhidaoauto.map.sdk.open.abs.MapStatusListener;
import com.zhidaoauto.map.sdk.open.abs.OnCameraChangeListener;
import com.zhidaoauto.map.sdk.open.abs.OnMapClickListener;
import com.zhidaoauto.map.sdk.open.abs.OnMapLoadedListener;
import com.zhidaoauto.map.sdk.open.abs.OnMapTouchListener;
import com.zhidaoauto.map.sdk.open.camera.CameraPosition;
import com.zhidaoauto.map.sdk.open.camera.CameraUpdateFactory;
import com.zhidaoauto.map.sdk.open.camera.LatLngBounds;
import com.zhidaoauto.map.sdk.open.location.LocationListener;
import com.zhidaoauto.map.sdk.open.location.MyLocationStyle;
import com.zhidaoauto.map.sdk.open.marker.Marker;
import com.zhidaoauto.map.sdk.open.query.LonLatPoint;
import com.zhidaoauto.map.sdk.open.tools.MapTools;
import com.zhidaoauto.map.sdk.open.view.MapAutoView;
import com.zhidaoauto.map.sdk.open.view.MapAutoViewHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 高德地图的MogoMapView 包装类
 */
public class AMapViewWrapper implements IMogoMapView
        , IMogoMapUIController
        , LocationListener
        , OnMapLoadedListener
        , MapStatusListener
        , OnCameraChangeListener
        , OnMapClickListener
        , OnMapTouchListener
        , Marker.OnMarkClickListener {

    private static final String TAG = "AMapViewWrapper";

    private final MapAutoView mMapView;
    /**
     * Created in initListeners; every marker click the view reports is handed to it from
     * onMarkClick.
     */
    private AMapMarkerClickHandler mMarkerClickHandler;
    /**
     * Holds whatever recoverLockMode or loseLockMode last set, not a value read back from the SDK,
     * so a lock changed elsewhere on the helper is not seen here.
     */
    private boolean mIsCarLocked = false;
    /**
     * Only stored by setLockZoom; no method in this class reads it.
     */
    private int mLockZoom = 16;
    /**
     * Written only by setUIMode, which initMapView calls with CarUp_2D, so it is null until
     * onCreate runs; changeMapMode does not update it.
     */
    private EnumMapUI mCurrentUIMode;
    private IMogoMap mIMap;
    /**
     * Starts as the zoom applied in initMapView, then serves as the working target level in
     * changeZoom(boolean), which resyncs it from the live zoom on every call.
     */
    private float mDefaultZoomLevel = 16.0f;

    /**
     * Fallback cursor option; setCarCursorOption compares against it by identity so that it is
     * never destroyed.
     */
    private final CarCursorOption DEFAULT_OPTION = new CarCursorOption.Builder()
            .carCursorRes(R.drawable.map_api_ic_current_location2)
            .naviCursorRes(R.drawable.ic_amap_navi_cursor).build();

    private CarCursorOption mCarCursorOption = DEFAULT_OPTION;

    /**
     * The view must be non-null here, because initListeners dereferences it without a check even
     * though later methods test for null.
     */
    public AMapViewWrapper(MapAutoView map) {
        Logger.i(TAG, "autoop--AMapViewWrapper: init");
        mMapView = map;
        initListeners();
        // The AMapWrapper receives the helper, the view and this wrapper, and zoom reads and
        // changes in this class go through it via getMap().
        mIMap = new AMapWrapper(mMapView.getMapAutoViewHelper(), mMapView, this);
    }

    /* 初始化地图设置 */
    private void initMapView() {
        // Runs only from onCreate, after the view's own onCreate. If the helper is missing, the
        // style and zoom settings are skipped, but setUIMode below still records CarUp_2D.
        if (mMapView == null) {
            return;
        }

        MapAutoViewHelper mapAutoViewHelper = mMapView.getMapAutoViewHelper();
        if (mapAutoViewHelper != null) {
            // 关闭夜间模式自动切换
            mapAutoViewHelper.setAutoSwitchStyle(false);
            mapAutoViewHelper.hiddenDirection();
            mapAutoViewHelper.setMapStyle(1);
            // The float default is truncated for the int setter, so 16.0f becomes 16.
            mapAutoViewHelper.setZoom((int) mDefaultZoomLevel);
            mapAutoViewHelper.setMapViewPerspective(1);
        }
        // Records CarUp_2D as the current mode and applies its perspective through the same path
        // later mode changes use.
        setUIMode(EnumMapUI.CarUp_2D);
    }


    /* 初始化各种监听 */
    private void initListeners() {
        // Called only from the constructor, so each callback below is registered once per wrapper.
        mMapView.setOnMarkClickListener(this);
        mMarkerClickHandler = new AMapMarkerClickHandler();
        mMapView.setOnMapLoadedListener(this);
        mMapView.setOnMapTouchListener(this);
        mMapView.setOnMapClickListener(this);
        // Location updates from the view's location client arrive in onLocationChanged.
        mMapView.getLocationClient().registerListener(this);            // 定位改变触发
        // Registered three times with different type codes; every call lands in
        // onMapStatusChanged, which only logs.
        mMapView.registerListener(this, 4);            //状态改变
        mMapView.registerListener(this, 2);            //状态改变
        mMapView.registerListener(this, 8);
        // Camera motion then arrives in onCameraChange and, when it settles, in
        // onCameraChangeFinish.
        mMapView.setMOnCameraChangeListener(this);
    }

    private Context getContext() {
        return mMapView.getContext();
    }

    @Override
    public View getMapView() {
        return mMapView;
    }

    @Override
    public IMogoMap getMap() {
        return mIMap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Lifecycle calls are forwarded only while the view exists; onCreate alone also applies
        // the map defaults.
        if (mMapView != null) {
            mMapView.onCreate(savedInstanceState);
            Logger.d(TAG, "map onCreate");
            initMapView();
        }
    }

    @Override
    public void onResume() {
        if (mMapView != null) {
            mMapView.onResume();
            Logger.d(TAG, "map onResume");
        }
    }

    @Override
    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
            Logger.d(TAG, "map onPause");
        }
    }

    @Override
    public void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
            Logger.d(TAG, "map onDestroy");
        }
    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
            Logger.d(TAG, "map onSaveInstanceState");
        }
    }

    @Override
    public void setTrafficEnabled(boolean enable) {
        // As with the other guarded setters, a missing view or helper only logs an error and the
        // call is dropped.
        if (checkAMapView()) {
            mMapView.getMapAutoViewHelper().setTraffic(enable);
        }
    }

    @Override
    public MapControlResult changeZoom(boolean zoomIn) {
        // If checkAMapView fails, SUCCESS is still returned without zooming; TARGET is returned
        // only when the live zoom is already at 19 or above (zoom in) or 8 or below (zoom out).
        if (checkAMapView()) {
            // Worked numbers: zoom 16 rounds to 16, zoom in gives 17. Zoom 18.6 rounds to 19, then
            // 20, clamped to 19. Zoom 7.8 zooming out, or 19.3 zooming in, returns TARGET.
            mDefaultZoomLevel = Math.round(getMap().getZoomLevel());
            if (zoomIn) {
                if (getMap().getZoomLevel() >= 19f) {
                    // already into max scale
                    return MapControlResult.TARGET;
                }
            } else {
                if (getMap().getZoomLevel() <= 8f) {
                    // already into min scale
                    return MapControlResult.TARGET;
                }
            }
            if (zoomIn) {
                mDefaultZoomLevel += 1.0f;
                if (mDefaultZoomLevel > 19) {
                    mDefaultZoomLevel = 19;
                }
            } else {
                mDefaultZoomLevel -= 1.0f;
                if (mDefaultZoomLevel < 8) {
                    mDefaultZoomLevel = 8;
                }
            }
            // Goes through the float overload so every zoom change is logged the same way before
            // AMapWrapper applies it.
            changeZoom(mDefaultZoomLevel);
        }
        return MapControlResult.SUCCESS;
    }

    @Override
    public MapControlResult changeZoom(float zoom) {
        Logger.d(TAG, "changeZoom %s", zoom);
        // In debug builds the stack trace is logged to show which caller asked for the zoom.
        if (DebugConfig.isDebug()) {
            Logger.d(TAG, Log.getStackTraceString(new Throwable()));
        }
        getMap().changeZoom(zoom);
        return MapControlResult.SUCCESS;
    }

    @Override
    public void changeMapMode(EnumMapUI enumMapUI) {
        // Only the style modes act here; the view-angle modes fall through, and neither kind
        // updates mCurrentUIMode.
        if (enumMapUI == null) {
            return;
        }
        if (checkAMapView()) {
            switch (enumMapUI) {
                case CarUp_2D:
                case NorthUP_2D:
                case CarUp_3D:
                    break;
                case Type_Light:
                    // Light and night both switch automatic styling off before fixing the style;
                    // Type_AUTO_LIGHT_Night only switches it on and leaves the style value as it
                    // was.
                    mMapView.getMapAutoViewHelper().setAutoSwitchStyle(false);
                    mMapView.getMapAutoViewHelper().setMapStyle(0);
                    break;
                case Type_Night:
                    mMapView.getMapAutoViewHelper().setAutoSwitchStyle(false);
                    mMapView.getMapAutoViewHelper().setMapStyle(1);
                    break;
                case Type_AUTO_LIGHT_Night:
                    mMapView.getMapAutoViewHelper().setAutoSwitchStyle(true);
                    break;
                default:
                    break;
            }
        }
    }

    public void moveToCenter(MogoLatLng mogoLatLng) {

    }

    private void setUIMode(EnumMapUI enumMapUI) {
        // The mode is recorded even when the helper is null and nothing is applied.
        mCurrentUIMode = enumMapUI;

        if (mMapView.getMapAutoViewHelper() != null) {
            switch (enumMapUI) {
                case CarUp_2D:
                    mMapView.getMapAutoViewHelper().setMapViewPerspective(1);
                    break;
                case CarUp_3D:
                    mMapView.getMapAutoViewHelper().setMapViewPerspective(2);
                    break;
                // NorthUP_2D only disables rotate gestures and leaves the perspective as it was;
                // the other modes do not touch rotate gestures.
                case NorthUP_2D:
                    mMapView.getMapAutoViewHelper().setRotateGesturesEnabled(false);
                    break;
            }
        }
    }

    private boolean checkAMapView() {
        // Shared guard for most SDK calls: false when either the view or its helper is null, with
        // an error logged each time.
        if (mMapView != null && mMapView.getMapAutoViewHelper() != null) {
            return true;
        }
        Logger.e(TAG, "高德mapView实例为空，请检查");
        return false;
    }

    /**
     * 平滑过渡过去
     *
     * @param mogoLatLng 移动过去的位置
     * @param animation  是否采用动画
     */
    @Override
    public void moveToCenter(MogoLatLng mogoLatLng, boolean animation) {
        Logger.d(TAG, "move to center %s", mogoLatLng);
        // A zero latitude or longitude counts as illegal, so lat 0 with lng 116 is rejected just
        // like null.
        if ((mogoLatLng != null) && (mogoLatLng.lat != 0 && mogoLatLng.lng != 0)) {
            if (DebugConfig.isDebug()) {
                Logger.d(TAG, Log.getStackTraceString(new Throwable()));
            }
            // Unlocks first; per recoverLockMode, a locked view follows location updates, which
            // would otherwise steer the camera away from the requested point.
            loseLockMode();//解锁
            // LonLatPoint takes longitude first, so the pair is swapped from the MogoLatLng order.
            mMapView.getMapAutoViewHelper().animateCamera(new LonLatPoint(mogoLatLng.lng, mogoLatLng.lat));
        } else {
            Logger.e(TAG, "latlng = null or is illegal");
        }
    }

    @Override
    public void showMyLocation(boolean isShowCursor) {
        Logger.d(TAG, "showMyLocation1 %s", isShowCursor);
        // During navigation only a request to show the cursor is skipped. With isShowCursor false,
        // the style is read and set back without changing the icon.
        if (isShowCursor && NaviClient.getInstance(getContext()).isNaviing()) {
            return;
        }
        if (checkAMapView()) {
            MyLocationStyle myLocationStyle = mMapView.getMapAutoViewHelper().getMyLocationStyle();
            if (isShowCursor) {
                myLocationStyle.myLocationIcon(mCarCursorOption.getCarCursorRes());
            }
            mMapView.getMapAutoViewHelper().setMyLocationStyle(myLocationStyle);
        }
    }

    @Override
    public void showMyLocation(View view) {
        // Returns early whenever navigation is active; otherwise the current location style is
        // read and re-applied as is.
        if (NaviClient.getInstance(getContext()).isNaviing()) {
            return;
        }
        if (DebugConfig.isDebug()) {
            Logger.d(TAG, Log.getStackTraceString(new Throwable()));
        }
        if (checkAMapView()) {
            MyLocationStyle myLocationStyle = mMapView.getMapAutoViewHelper().getMyLocationStyle();
            mMapView.getMapAutoViewHelper().setMyLocationStyle(myLocationStyle);
        }
    }

    public void initMyLocation() {
        if (checkAMapView()) {
            // Turns the location layer on before adjusting its style, then writes the style back
            // so the new type and interval take effect.
            mMapView.getMapAutoViewHelper().setMyLocationEnabled(true);
            MyLocationStyle myLocationStyle = mMapView.getMapAutoViewHelper().getMyLocationStyle();

            myLocationStyle.setLocationType(3);
            myLocationStyle.interval(1000L);
            mMapView.getMapAutoViewHelper().setMyLocationStyle(myLocationStyle);
        }
    }

    /**
     * 将车锁住,锁死后会根据定位信息跟进视角
     */
    @Override
    public void recoverLockMode() {
        if (checkAMapView()) {
            Logger.d(TAG, "锁车");
            // The flag changes only when the helper exists, so a failed check leaves mIsCarLocked
            // as it was.
            mMapView.getMapAutoViewHelper().setLockMode(true);
            mIsCarLocked = true;
        }
    }

    /**
     * 失去车锁定模式,失去后当前位置不会根据定位信息跟进视角
     */
    @Override
    public void loseLockMode() {
        // Unlike recoverLockMode, this method skips checkAMapView, and it is called from
        // moveToCenter and from showBounds when the car is not kept centered.
        if (DebugConfig.isDebug()) {
            Logger.d(TAG, Log.getStackTraceString(new Throwable()));
        }
        Logger.d(TAG, "解锁锁车");
        mMapView.getMapAutoViewHelper().setLockMode(false);
        mIsCarLocked = false;
    }

    @Override
    public void displayOverview(Rect edgeRect) {
    }

    @Override
    public void setLockZoom(int lockZoom) {
        mLockZoom = lockZoom;
    }

    @Override
    public float getScalePerPixel() {
        return getMap().getScalePerPixel();
    }

    @Override
    public float getZoomLevel() {
        return getMap().getZoomLevel();
    }

    @Override
    public MogoLatLng getCameraNorthEastPosition() {
        // Not wrapped in try, unlike the south-west corner, so an exception from the SDK reaches
        // the caller instead of becoming null.
        return ObjectUtils.fromAMap(MapTools.INSTANCE.getVisibleRegion().getRightTopPoint());
    }

    @Override
    public MogoLatLng getCameraSouthWestPosition() {
        try {
            // Any exception while reading or converting the corner yields null.
            return ObjectUtils.fromAMap(MapTools.INSTANCE.getVisibleRegion().getLeftBottomPoint());
        } catch (Exception ignore) {
        }
        return null;
    }

    @Override
    public MogoLatLng getWindowCenterLocation() {
        try {
            return ObjectUtils.fromAMap(mMapView.getMapAutoViewHelper().getCenter());
        } catch (Exception ignore) {
        }
        return null;
    }

    @Override
    public void setPointToCenter(double mapCenterX, double mapCenterY) {
        if (checkAMapView()) {
            Logger.d(TAG, "setPointToCenter(%s, %s)", mapCenterX, mapCenterY);
            // Writes both the process-wide MapAutoApi parameters, first set in
            // AMapBaseMapView.create, and the live helper, so the two keep the same center point.
            MapAutoApi.INSTANCE.getMapParams().setPointToCenter((float) mapCenterX, (float) mapCenterY);
            mMapView.getMapAutoViewHelper().setPointToCenter((float) mapCenterX, (float) mapCenterY);
        }
    }

    @Override
    public Point getLocationPointInScreen(MogoLatLng location) {
        if (checkAMapView()) {
            try {
                // Null when the view check fails or when conversion or projection throws, for
                // example for a null location.
                return MapTools.INSTANCE.toScreenLocation(ObjectUtils.fromMogo(location));
            } catch (Exception ignore) {
            }
        }

        return null;
    }

    @Override
    public MogoLatLng getLocationMogoLatLngInScreen(Point screenPoint) {
        if (checkAMapView()) {
            try {
                return ObjectUtils.fromAMap(MapTools.INSTANCE.fromScreenLocation(screenPoint));
            } catch (Exception ignore) {
            }
        }

        return null;
    }

    @Override
    public void startJumpAnimation(IMogoMarker locationMarker, float high, Interpolator interpolator, long duration) {
        if (locationMarker == null || high <= 0 || interpolator == null || duration < 0) {
            return;
        }
    }

    @Override
    public void setRenderFps(int fps) {
        // The second helper test repeats the one inside checkAMapView.
        if (checkAMapView() && mMapView.getMapAutoViewHelper() != null) {
            mMapView.getMapAutoViewHelper().setRenderFps(fps);
            Logger.d(TAG, "设置刷新帧率 fps = %s", fps);
        }
    }

    @Override
    public void showBounds(String from, MogoLatLng fromLocation, List<MogoLatLng> locations, Rect normalPaddingRect, boolean moveCarToCenter) {
        // Order matters: the bounds are computed, the lock is dropped unless the car should stay
        // centered, the center is set, and then the camera is moved to fit. Padding is passed as
        // left, right, top, bottom.
        if (!checkAMapView()) {
            return;
        }

        try {
            if (DebugConfig.isDebug()) {
                Logger.d(TAG, Log.getStackTraceString(new Throwable()));
            }

            LatLngBounds latLngBounds = MogoMapUtils.getLatLngBounds(fromLocation, locations, moveCarToCenter);
            if (!moveCarToCenter) {
                loseLockMode();
            }
            mMapView.getMapAutoViewHelper().setCenter(ObjectUtils.fromMogo(fromLocation));
            mMapView.getMapAutoViewHelper().moveCamera(
                    CameraUpdateFactory.INSTANCE.newLatLngBounds(latLngBounds, normalPaddingRect.left, normalPaddingRect.right, normalPaddingRect.top, normalPaddingRect.bottom));
        } catch (Exception e) {
            // Any failure, including a null padding rect, is only logged, tagged with the
            // caller-supplied from string.
            Logger.e(TAG, e, "%s error.", from);
        }
    }

    @Override
    public void forceRender() {
        if (checkAMapView()) {
            // Asks the SDK to draw a frame now rather than wait for its next refresh.
            mMapView.getMapAutoViewHelper().runOnDrawFrame();
        }
    }

    @Override
    public float calculateLineDistance(MogoLatLng startPoint, MogoLatLng endPoint) throws Exception {
        // Null points raise a checked Exception instead of returning a distance.
        if (startPoint == null || endPoint == null) {
            throw new Exception("计算距离的点不能为 null");
        }
        return MogoMapUtils.calculateLineDistance(ObjectUtils.fromMogo(startPoint), ObjectUtils.fromMogo(endPoint));
    }

    @Override
    public EnumMapUI getCurrentUiMode() {
        return mCurrentUIMode;
    }

    @Override
    public void changeMyLocation(Location location) {
    }

    @Override
    public synchronized boolean isCarLocked() {
        // Reports the flag from the last lock call, not the SDK's own lock state.
        return mIsCarLocked;
    }

    @Override
    public void setCarCursorOption(CarCursorOption option) {
        // The previous custom option is destroyed before replacement, but the shared default never
        // is. A null option, or a clone that throws, falls back to DEFAULT_OPTION.
        if (mCarCursorOption != null
                && mCarCursorOption != DEFAULT_OPTION) {
            mCarCursorOption.destroy();
        }
        if (option != null) {
            try {
                mCarCursorOption = option.clone();
            } catch (Exception e) {
                mCarCursorOption = DEFAULT_OPTION;
            }
        } else {
            mCarCursorOption = DEFAULT_OPTION;
        }

        if (!checkAMapView()) {
            return;
        }

        if (mMapView.getMapAutoViewHelper() == null) {
            return;
        }
        MyLocationStyle myLocationStyle = mMapView.getMapAutoViewHelper().getMyLocationStyle();
        // A usable bitmap takes priority over the resource id; a recycled bitmap falls back to the
        // resource.
        if (mCarCursorOption.getCarCursorBmp() != null && !mCarCursorOption.getCarCursorBmp().isRecycled()) {
            myLocationStyle.myLocationIcon(mCarCursorOption.getCarCursorBmp());
        } else if (mCarCursorOption.getCarCursorRes() != 0) {
            myLocationStyle.myLocationIcon(mCarCursorOption.getCarCursorRes());
        } else {
            myLocationStyle.myLocationIcon(mCarCursorOption.getCarCursorRes());
        }
        mMapView.getMapAutoViewHelper().setMyLocationStyle(myLocationStyle);

    }

    @Override
    public MapCameraPosition getMapCameraPosition() {
        // Null when the view check fails; otherwise the SDK camera is converted to the app type.
        if (checkAMapView()) {
            CameraPosition cameraPosition = mMapView.getMapAutoViewHelper().getCameraPosition();
            return ObjectUtils.fromAMap(cameraPosition);
        }
        return null;
    }

    @Override
    public void changeBearing(float bearing) {
        if (checkAMapView()) {
            // The bearing goes straight to the helper as the view rotation, with no range check
            // here.
            mMapView.getMapAutoViewHelper().setMapViewRotation(bearing);
        }
    }

    @Override
    public void onLocationChanged(@NotNull com.zhidaoauto.map.sdk.open.location.Location location) {

        // Only provider, altitude, latitude, longitude and speed are copied into the Android
        // Location; bearing, time and accuracy stay at their defaults before the fix is sent to
        // NaviClient.
        Location sysLocation = new Location(location.getProvider());
        sysLocation.setAltitude(location.getAltitude());
        sysLocation.setLatitude(location.getLat());
        sysLocation.setLongitude(location.getLon());
        sysLocation.setSpeed(location.getSpeed());
        NaviClient.getInstance(getContext()).syncCarLocation(sysLocation);
    }

    @Override
    public void onMapClick(@Nullable LonLatPoint aMapLatLng) {
        // InterceptorHandler can swallow the click, in which case listeners never hear of it.
        if (InterceptorHandler.getInstance().ignoreMapClicked(getContext())) {
            return;
        }
        MogoMapListenerHandler.getInstance().onMapClick(ObjectUtils.fromAMap(aMapLatLng));
    }
    /**
     * Makes the load callback forward only once per wrapper, even if the SDK reports loading
     * again.
     */
    private boolean isLoaded = false;
    @Override
    public void onMapLoaded() {
        Logger.i(TAG, "autoop--onMapLoaded: "+isLoaded);
        if (!isLoaded) {
            isLoaded = true;
            // Listeners are told the map is loaded, then get one onMapChanged with the current
            // camera, so they have a position before any camera move.
            MogoMapListenerHandler.getInstance().onMapLoaded();
            CameraPosition position = mMapView.getMapAutoViewHelper().getCameraPosition();
            if(position!=null) {
                Trace.beginSection("timer.onCameraChangeFinish");
                MogoMapListenerHandler.getInstance().onMapChanged(ObjectUtils.fromAMap(position.getTarget()), position.getZoom(), position.getTilt(), position.getBearing());
                Trace.endSection();
            }
        }
    }

    @Override
    public boolean onTouch(@Nullable MotionEvent motionEvent) {
        // Every touch is forwarded, and the method then returns false.
        MogoMapListenerHandler.getInstance().onTouch(motionEvent);
        return false;
    }

    @Override
    public void onMarkClick(@NotNull Marker markerInfo) {
        // Marker clicks are not filtered here; the handler gets every marker.
        mMarkerClickHandler.handleMarkerClicked(markerInfo);
    }

    @Override
    public void onRoadLoaded(@Nullable String road) {

    }

    @Override
    public void onMapStatusChanged(int type, int value) {
        // Status changes from all three registered types are only logged.
        Log.i(TAG, "mapop--onMapStatusChanged: "+type+","+value);
    }

    @Override
    public void onCameraChange(int type, int value) {
        // Intermediate camera motion is only logged; listeners are updated once the motion
        // finishes.
        Log.i(TAG, "mapop--onCameraChange: "+type+","+value);
    }

    @Override
    public void onCameraChangeFinish(@Nullable CameraPosition cameraPosition) {
        Log.i(TAG, "mapop--onCameraChangeFinish: "+cameraPosition);
        // A null camera position is skipped; otherwise listeners get target, zoom, tilt and
        // bearing, the same payload onMapLoaded sends.
        if (cameraPosition != null) {
            Trace.beginSection("timer.onCameraChangeFinish");
            MogoMapListenerHandler.getInstance().onMapChanged(ObjectUtils.fromAMap(cameraPosition.getTarget()), cameraPosition.getZoom(), cameraPosition.getTilt(), cameraPosition.getBearing());
            Trace.endSection();
        }
    }


}
