/* Map SDK stand-in, not the SDK. */
package com.zhidaoauto.map.sdk.open.abs;

import com.zhidaoauto.map.sdk.open.camera.CameraPosition;

public interface OnCameraChangeListener {
    void onCameraChange(int type, int value);

    void onCameraChangeFinish(CameraPosition cameraPosition);
}
