/*
 * Keeps at most one map-click interceptor, process-wide. Setting another replaces it and null
 * removes it; with none set, no click is ignored.
 */
package com.pridator.map.impl.custom;

import android.content.Context;

/** Asks the host app's interceptor whether to ignore a map click. */
public class InterceptorHandler {

    private static final InterceptorHandler INSTANCE = new InterceptorHandler();

    private MapClickInterceptor mMapClickInterceptor;

    public interface MapClickInterceptor {
        boolean ignoreMapClicked(Context context);
    }

    public static InterceptorHandler getInstance() {
        return INSTANCE;
    }

    public void setMapClickInterceptor(MapClickInterceptor interceptor) {
        mMapClickInterceptor = interceptor;
    }

    public boolean ignoreMapClicked(Context context) {
        // The interceptor is read when the click happens, so setting or clearing it takes effect
        // on the next click.
        return mMapClickInterceptor != null && mMapClickInterceptor.ignoreMapClicked(context);
    }
}
