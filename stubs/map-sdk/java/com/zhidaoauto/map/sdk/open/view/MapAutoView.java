/* Map SDK stand-in, not the SDK. */
package com.zhidaoauto.map.sdk.open.view;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.zhidaoauto.map.sdk.open.MapAutoApi;
import com.zhidaoauto.map.sdk.open.abs.MapStatusListener;
import com.zhidaoauto.map.sdk.open.abs.OnCameraChangeListener;
import com.zhidaoauto.map.sdk.open.abs.OnMapClickListener;
import com.zhidaoauto.map.sdk.open.abs.OnMapLoadedListener;
import com.zhidaoauto.map.sdk.open.abs.OnMapTouchListener;
import com.zhidaoauto.map.sdk.open.location.LocationClient;
import com.zhidaoauto.map.sdk.open.marker.Marker;
import com.zhidaoauto.map.sdk.open.query.LonLatPoint;

public class MapAutoView extends View {

    private final MapAutoViewHelper mHelper;
    private final LocationClient mLocationClient = new LocationClient();
    private Marker.OnMarkClickListener mMarkClickListener;
    private OnMapLoadedListener mMapLoadedListener;
    private OnMapTouchListener mMapTouchListener;
    private OnMapClickListener mMapClickListener;
    private OnCameraChangeListener mCameraChangeListener;
    private boolean mResumed;
    private float mDownX;
    private float mDownY;

    public MapAutoView(Context context) {
        super(context);
        mHelper = new MapAutoViewHelper(this, MapAutoApi.INSTANCE.getMapParams());
    }

    public MapAutoViewHelper getMapAutoViewHelper() {
        return mHelper;
    }

    public LocationClient getLocationClient() {
        return mLocationClient;
    }

    public void setOnMarkClickListener(Marker.OnMarkClickListener listener) {
        mMarkClickListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mMapLoadedListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mMapTouchListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mMapClickListener = listener;
    }

    public void setMOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraChangeListener = listener;
    }

    /** No road or status events here. */
    public void registerListener(MapStatusListener listener, int type) {
    }

    /** No markers are drawn here: the host (or a test) reports a tap on one. */
    public void performMarkClick(Marker marker) {
        if (mMarkClickListener != null) {
            mMarkClickListener.onMarkClick(marker);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("map.lat")) {
            mHelper.setCenter(new LonLatPoint(savedInstanceState.getDouble("map.lon"), savedInstanceState.getDouble("map.lat")));
        }
    }

    /** Reports loaded each time. */
    public void onResume() {
        mResumed = true;
        if (mMapLoadedListener != null) {
            mMapLoadedListener.onMapLoaded();
        }
    }

    public void onPause() {
        mResumed = false;
    }

    public void onDestroy() {
        mResumed = false;
    }

    public void onSaveInstanceState(Bundle outState) {
        LonLatPoint center = mHelper.getCenter();
        outState.putDouble("map.lon", center.getLon());
        outState.putDouble("map.lat", center.getLat());
    }

    boolean isResumed() {
        return mResumed;
    }

    void cameraChangeFinished() {
        if (mCameraChangeListener != null) {
            mCameraChangeListener.onCameraChangeFinish(mHelper.getCameraPosition());
        }
    }

    /** A touch not consumed by the listener and not moved is a click. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMapTouchListener != null && mMapTouchListener.onTouch(event)) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && mMapClickListener != null
                && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            mMapClickListener.onMapClick(mHelper.fromScreen(event.getX(), event.getY()));
        }
        return true;
    }
}
