/* Map SDK stand-in, not the SDK. */
package com.zhidaoauto.map.sdk.open.abs;

import android.view.MotionEvent;

public interface OnMapTouchListener {
    /** True consumes the touch. */
    boolean onTouch(MotionEvent motionEvent);
}
