/*
 * One map's Android view and its map, with lifecycle hooks that the host activity calls from its
 * own, as MapDemoActivity does.
 */
package com.pridator.map;

import android.os.Bundle;
import android.view.View;

public interface IMogoMapView {

    View getMapView();

    IMogoMap getMap();

    void onCreate(Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onDestroy();

    void onLowMemory();

    void onSaveInstanceState(Bundle outState);
}
