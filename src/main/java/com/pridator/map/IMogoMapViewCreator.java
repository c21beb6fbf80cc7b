/*
 * Factory that builds a new map view bound to the given Android context.
 */
package com.pridator.map;

import android.content.Context;

public interface IMogoMapViewCreator {

    IMogoMapView create(Context context);
}
