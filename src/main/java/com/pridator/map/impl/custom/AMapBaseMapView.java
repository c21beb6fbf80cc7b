/*
 * Builds the map view behind IMogoMapViewCreator. Each create call first sets up the process-wide
 * MapAutoApi with fixed parameters: debug off, zoom 16 and the center point at the middle of the
 * view. It then wraps a new MapAutoView for the context in an AMapViewWrapper.
 */
package com.pridator.map.impl.custom;

import android.content.Context;

import com.pridator.map.IMogoMapView;
import com.pridator.map.IMogoMapViewCreator;
import com.zhidaoauto.map.sdk.open.MapAutoApi;
import com.zhidaoauto.map.sdk.open.MapParams;
import com.zhidaoauto.map.sdk.open.view.MapAutoView;

public class AMapBaseMapView implements IMogoMapViewCreator {

    private static final String TAG = "AMapBaseMapView";

    private MapAutoView mapAutoView;

    @Override
    public IMogoMapView create(Context context) {
        MapAutoApi.INSTANCE.init(
                MapParams.Companion.init()
                        .setDebugMode(false)
                        .setCoordinateType(2)
                        .setPerspectiveMode(1)
                        .setZoom(16)
                        .setPointToCenter(0.5f, 0.5f)
                        .setStyleMode(1));

        // The view is also kept in the field, so a second create call replaces the earlier
        // reference.
        mapAutoView = new MapAutoView(context);

        return new AMapViewWrapper(mapAutoView);
    }
}
