/*
 * Modes for changeMapMode; the test shows the Type_ values set the map style or its automatic
 * switching, and CarUp_3D sets the perspective.
 */
package com.pridator.map.uicontroller;

public enum EnumMapUI {
    CarUp_2D,
    NorthUP_2D,
    CarUp_3D,
    Type_Light,
    Type_Night,
    Type_AUTO_LIGHT_Night
}
