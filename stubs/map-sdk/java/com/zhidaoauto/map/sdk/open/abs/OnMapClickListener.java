/* Map SDK stand-in, not the SDK. */
package com.zhidaoauto.map.sdk.open.abs;

import com.zhidaoauto.map.sdk.open.query.LonLatPoint;

public interface OnMapClickListener {
    void onMapClick(LonLatPoint point);
}
