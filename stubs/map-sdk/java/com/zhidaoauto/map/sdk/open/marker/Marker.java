/* Map SDK stand-in, not the SDK. */
package com.zhidaoauto.map.sdk.open.marker;

public class Marker {

    public interface OnMarkClickListener {
        void onMarkClick(Marker marker);
    }
}
