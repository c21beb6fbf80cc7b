/*
 * Drives the demo activity with Robolectric and checks AMapViewWrapper through the SDK classes it
 * drives. State is read back from MapAutoViewHelper and MyLocationStyle, and events come from what
 * MapDemoActivity logs. Each test starts a fresh activity with an empty bundle.
 * InterceptorHandler, NaviClient and MogoMapListenerHandler are singletons that live across tests,
 * so each test puts back what it changes. tearDown clears the interceptor, and destroying the
 * activity removes it as a listener.
 */
package com.pridator.map.impl.custom;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;

import com.pridator.map.IMogoMapView;
import com.pridator.map.MogoLatLng;
import com.pridator.map.impl.custom.navi.NaviClient;
import com.pridator.map.uicontroller.CarCursorOption;
import com.pridator.map.uicontroller.EnumMapUI;
import com.pridator.map.uicontroller.MapControlResult;
import com.zhidaoauto.map.sdk.open.MapAutoApi;
import com.zhidaoauto.map.sdk.open.location.Location;
import com.zhidaoauto.map.sdk.open.location.MyLocationStyle;
import com.zhidaoauto.map.sdk.open.marker.Marker;
import com.zhidaoauto.map.sdk.open.view.MapAutoView;
import com.zhidaoauto.map.sdk.open.view.MapAutoViewHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** The jobs as the example app, MapDemoActivity, runs them. */
@RunWith(RobolectricTestRunner.class)
public class AMapViewWrapperTest {

    /**
     * Latitude 31.2, longitude 121.5; the camera starts at (0, 0), so a move to this point is
     * visible.
     */
    private static final MogoLatLng CAR = new MogoLatLng(31.2, 121.5);
    /**
     * The icon the wrapper shows when no usable cursor option is set.
     */
    private static final int CURSOR = R.drawable.map_api_ic_current_location2;

    private ActivityController<MapDemoActivity> mController;
    private AMapViewWrapper mMap;
    private MapAutoView mView;
    private MapAutoViewHelper mHelper;

    @Before
    public void setUp() {
        start(new Bundle());
    }

    /**
     * setup takes the activity through create, start, resume and visible and passes the bundle in,
     * so a saved bundle restores the map.
     */
    private void start(Bundle state) {
        mController = Robolectric.buildActivity(MapDemoActivity.class).setup(state);
        mMap = (AMapViewWrapper) mController.get().mMap;
        mView = (MapAutoView) mMap.getMapView();
        mHelper = mView.getMapAutoViewHelper();
    }

    @After
    public void tearDown() {
        mController.destroy();
        InterceptorHandler.getInstance().setMapClickInterceptor(null);
    }

    private String events() {
        // Messages logged under the demo's tag, in order, joined with "|"; tests check the end
        // because earlier events such as loaded are logged too.
        return ShadowLog.getLogsForTag(MapDemoActivity.TAG).stream().map(i -> i.msg).collect(Collectors.joining("|"));
    }

    /**
     * Down and up carry the same times; equal points make a tap, different points a drag.
     */
    private void touch(float x, float y, float toX, float toY) {
        mView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        mView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private MyLocationStyle style() {
        return mHelper.getMyLocationStyle();
    }

    @Test
    public void createStartsFromTheGlobalParams() {
        // A second view made directly, not through the activity, also starts at zoom 16 and
        // perspective 1.
        IMogoMapView map = new AMapBaseMapView().create(mController.get());
        assertEquals(16f, map.getMap().getZoomLevel(), 0);
        assertEquals(1, ((MapAutoView) map.getMapView()).getMapAutoViewHelper().getMapViewPerspective());
    }

    @Test
    public void lifecycleReachesTheView() {
        assertEquals(EnumMapUI.CarUp_2D, mMap.getCurrentUiMode());
        // A paused view draws no frame on forceRender.
        mController.pause();
        mMap.forceRender();
        assertEquals(0, mHelper.getFrames());
        mMap.moveToCenter(CAR, false);
        Bundle state = new Bundle();
        mController.saveInstanceState(state).destroy();
        // A new activity built from the saved bundle gets back the centre set before saving.
        start(state);
        assertEquals(CAR.lng, mMap.getWindowCenterLocation().lng, 0);
    }

    @Test
    public void trafficLayer() {
        mMap.setTrafficEnabled(true);
        assertTrue(mHelper.isTraffic());
    }

    @Test
    public void zoomStepsClampAndStopAtTheEnds() {
        // Trace: 16 steps in to 17 and back to 16; 18.6 steps in to 19, not 19.6; levels 7.8 and
        // 19.3, set directly, are kept, and a step from them is refused with TARGET.
        assertEquals(MapControlResult.SUCCESS, mMap.changeZoom(true));
        assertEquals(17f, mMap.getZoomLevel(), 0);
        mMap.changeZoom(false);
        assertEquals(16f, mMap.getZoomLevel(), 0);
        mMap.changeZoom(18.6f);
        mMap.changeZoom(true);
        assertEquals(19f, mMap.getZoomLevel(), 0);
        mMap.changeZoom(7.8f);
        assertEquals(MapControlResult.TARGET, mMap.changeZoom(false));
        assertEquals(7.8f, mMap.getZoomLevel(), 0);
        mMap.changeZoom(19.3f);
        assertEquals(MapControlResult.TARGET, mMap.changeZoom(true));
        assertEquals(19.3f, mMap.getZoomLevel(), 0);
    }

    @Test
    public void mapModes() {
        mMap.changeMapMode(EnumMapUI.Type_AUTO_LIGHT_Night);
        assertTrue(mHelper.isAutoSwitchStyle());
        mMap.changeMapMode(EnumMapUI.Type_Light);
        assertFalse(mHelper.isAutoSwitchStyle());
        assertEquals(0, mHelper.getMapStyle());
        mMap.changeMapMode(EnumMapUI.CarUp_3D);
        assertEquals(1, mHelper.getMapViewPerspective());
    }

    @Test
    public void moveToCenterUnlocksAndMovesToValidPointsOnly() {
        mMap.recoverLockMode();
        // A point at latitude 0 and a null point leave the lock on; only CAR moves the camera and
        // releases the lock.
        mMap.moveToCenter(new MogoLatLng(0, 121.5), true);
        mMap.moveToCenter(null, true);
        assertTrue(mMap.isCarLocked());
        mMap.moveToCenter(CAR, true);
        assertEquals(CAR.lng, mMap.getWindowCenterLocation().lng, 0);
        assertFalse(mMap.isCarLocked());
    }

    @Test
    public void myLocationAndNoCursorWhileNavigating() {
        assertTrue(mHelper.isMyLocationEnabled());
        assertEquals(3, style().getLocationType());
        assertEquals(1000L, style().getInterval());
        // While navigating, both showMyLocation forms leave icon resource 0; afterwards
        // showMyLocation(true) puts the default cursor back. The flag lives in a singleton, so the
        // test clears it itself.
        NaviClient.getInstance(null).setNaviing(true);
        mMap.showMyLocation(true);
        mMap.showMyLocation(mView);
        assertEquals(0, style().getMyLocationIconRes());
        NaviClient.getInstance(null).setNaviing(false);
        mMap.showMyLocation(true);
        assertEquals(CURSOR, style().getMyLocationIconRes());
    }

    @Test
    public void lockMode() {
        mMap.recoverLockMode();
        assertTrue(mMap.isCarLocked() && mHelper.isLockMode());
        mMap.loseLockMode();
        assertFalse(mHelper.isLockMode());
    }

    /**
     * The camera starts at latitude 0 and zoom 16, so 156543.03 m / 65536 × cos 0 gives 2.3887.
     */
    @Test
    public void scalePerPixel() {
        // the equator, 2 * PI * 6378137 m over 256 px at zoom 0
        assertEquals(2.3887f, mMap.getScalePerPixel(), 1e-4);
    }

    @Test
    public void visibleRegion() {
        MogoLatLng ne = mMap.getCameraNorthEastPosition();
        // At zoom 16 on the equator a pixel spans 360 / (256 × 65536) degrees, and the north-east
        // corner lies half the view's width in pixels east of the centre. With the centre on the
        // equator, the south-west latitude mirrors the north-east one.
        assertEquals(mView.getWidth() / 2 * 360 / (256 * 65536.0), ne.lng, 1e-9);
        assertEquals(-ne.lat, mMap.getCameraSouthWestPosition().lat, 1e-9);
    }

    @Test
    public void pointToCenter() {
        // Stored as fractions in the global MapParams; the map centre then projects to a quarter
        // of the way across and halfway down.
        mMap.setPointToCenter(0.25, 0.5);
        assertEquals(0.25f, MapAutoApi.INSTANCE.getMapParams().getPointToCenterX(), 0);
        assertEquals(new Point(mView.getWidth() / 4, mView.getHeight() / 2),
                mMap.getLocationPointInScreen(mMap.getWindowCenterLocation()));
    }

    @Test
    public void screenPoints() {
        // At zoom 16 a pixel is about 2.146e-5 degrees. Longitude 0.002 is 93.2 px right of the
        // centre, rounded to 93. Latitude 0.001 is 46.6 px, rounded to 47, and goes upward because
        // screen y grows down. Converting back lands within 1e-5 degrees, less than a pixel.
        Point point = mMap.getLocationPointInScreen(new MogoLatLng(0.001, 0.002));
        assertEquals(new Point(mView.getWidth() / 2 + 93, mView.getHeight() / 2 - 47), point);
        assertEquals(0.002, mMap.getLocationMogoLatLngInScreen(point).lng, 1e-5);
        assertNull(mMap.getLocationPointInScreen(null));
    }

    @Test
    public void rendering() {
        // The fps value is stored, and forceRender counts one frame on the running view.
        mMap.setRenderFps(30);
        mMap.forceRender();
        assertEquals(30, mHelper.getRenderFps());
        assertEquals(1, mHelper.getFrames());
    }

    @Test
    public void showBoundsFitsThePointsAndKeepsTheLockOnlyForACentredCar() {
        MogoLatLng east = new MogoLatLng(31.25, 121.6);
        mMap.recoverLockMode();
        // With the car centred, it stays in the middle of the view and the lock survives.
        mMap.showBounds("test", CAR, List.of(east), new Rect(), true);
        assertEquals(new Point(mView.getWidth() / 2, mView.getHeight() / 2), mMap.getLocationPointInScreen(CAR));
        assertTrue(mMap.isCarLocked());
        // Not centred: Rect(20, 30, 40, 50) gives right padding 40, so the eastmost point sits 40
        // px from the right edge, within a pixel, and the lock is lost.
        mMap.showBounds("test", CAR, List.of(east), new Rect(20, 30, 40, 50), false);
        assertEquals(mView.getWidth() - 40, mMap.getLocationPointInScreen(east).x, 1);
        assertFalse(mMap.isCarLocked());
    }

    @Test
    public void lineDistance() throws Exception {
        // One degree of longitude on the equator; a null end point must throw.
        assertEquals(111195f, mMap.calculateLineDistance(new MogoLatLng(0, 0), new MogoLatLng(0, 1)), 1);
        assertThrows(Exception.class, () -> mMap.calculateLineDistance(CAR, null));
    }

    @Test
    public void carCursorIsACloneOrTheDefault() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        mMap.setCarCursorOption(new CarCursorOption.Builder().carCursorRes(7).carCursorBmp(bitmap).build());
        Bitmap shown = style().getMyLocationIconBitmap();
        // The shown bitmap survives recycling the caller's bitmap, so the map holds its own copy.
        bitmap.recycle();
        assertFalse(shown.isRecycled());
        // Setting null recycles that copy and goes back to the default icon.
        mMap.setCarCursorOption(null);
        assertTrue(shown.isRecycled());
        assertEquals(CURSOR, style().getMyLocationIconRes());
        // An option with only a resource shows that resource.
        mMap.setCarCursorOption(new CarCursorOption.Builder().carCursorRes(7).build());
        assertEquals(7, style().getMyLocationIconRes());
        // An option whose clone throws falls back to the default icon.
        mMap.setCarCursorOption(new CarCursorOption() {
            @Override
            public CarCursorOption clone() throws CloneNotSupportedException {
                throw new CloneNotSupportedException();
            }
        });
        assertEquals(CURSOR, style().getMyLocationIconRes());
    }

    @Test
    public void camera() {
        mMap.changeBearing(30f);
        assertEquals(30f, mMap.getMapCameraPosition().bearing, 0);
    }

    @Test
    public void locationFixReachesNaviClient() {
        // A fix from the view's location client reaches NaviClient as an android.location.Location
        // with the same longitude.
        mView.getLocationClient().setLocation(new Location("gps", 31.2, 121.5, 10, 5f));
        assertEquals(121.5, NaviClient.getInstance(null).getCarLocation().getLongitude(), 0);
    }

    @Test
    public void tapIsAClickUnlessIntercepted() {
        // A tap at the centre is reported as a click at the camera target, (0, 0). With an
        // interceptor that says yes for the view's context, a tap logs its touches but no click.
        touch(mView.getWidth() / 2f, mView.getHeight() / 2f, mView.getWidth() / 2f, mView.getHeight() / 2f);
        assertTrue(events().endsWith("click MogoLatLng(0.0, 0.0)"));
        InterceptorHandler.getInstance().setMapClickInterceptor(context -> context == mView.getContext());
        touch(10, 10, 10, 10);
        assertTrue(events().endsWith("touch ACTION_UP"));
    }

    @Test
    public void loadedOnceThenTheCamera() {
        // loaded is logged once, followed by one camera change; pausing and resuming adds neither.
        mController.pause().resume();
        assertEquals("loaded|changed MogoLatLng(0.0, 0.0) zoom 16.0 tilt 0.0 bearing 0.0", events());
    }

    @Test
    public void touchesReachTheListeners() {
        // A drag logs down and up and no click.
        touch(10, 10, 200, 200);
        assertTrue(events().endsWith("|touch ACTION_DOWN|touch ACTION_UP"));
    }

    @Test
    public void markerClick() {
        Marker marker = new Marker();
        // The marker clicked on the view reaches the listeners as the same object, checked by its
        // toString.
        mView.performMarkClick(marker);
        assertTrue(events().endsWith("marker " + marker));
    }

    @Test
    public void cameraMovesReachTheListeners() {
        // A zoom change reaches the listeners with the new zoom.
        mMap.changeZoom(12f);
        assertTrue(events().endsWith("changed MogoLatLng(0.0, 0.0) zoom 12.0 tilt 0.0 bearing 0.0"));
    }
}
