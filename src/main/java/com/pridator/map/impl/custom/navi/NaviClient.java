/*
 * Singleton that holds the navigating flag and the car's last location; both are written from
 * outside, read back unchanged, and start as false and null.
 */
package com.pridator.map.impl.custom.navi;

import android.content.Context;
import android.location.Location;

/** Whether a navigation runs, and where the car is. */
public class NaviClient {

    private static final NaviClient INSTANCE = new NaviClient();

    private boolean mIsNaviing;
    private Location mCarLocation;

    public static NaviClient getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isNaviing() {
        return mIsNaviing;
    }

    /** Set by the host app. */
    public void setNaviing(boolean naviing) {
        mIsNaviing = naviing;
    }

    public void syncCarLocation(Location location) {
        // Keeps the reference it is given, so later changes to that Location object show through
        // getCarLocation.
        mCarLocation = location;
    }

    public Location getCarLocation() {
        return mCarLocation;
    }
}
