/* Map SDK stand-in, not the SDK. */
package com.zhidaoauto.map.sdk.open;

public final class MapAutoApi {

    public static final MapAutoApi INSTANCE = new MapAutoApi();

    private MapParams mParams = new MapParams();

    public void init(MapParams params) {
        mParams = params;
    }

    public MapParams getMapParams() {
        return mParams;
    }
}
