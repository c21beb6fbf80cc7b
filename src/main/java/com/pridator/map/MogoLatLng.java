/*
 * Mutable latitude and longitude in degrees, latitude first; toString gives the text the demo
 * logs, such as MogoLatLng(0.0, 0.0).
 */
package com.pridator.map;

public class MogoLatLng {

    public double lat;
    public double lng;

    public MogoLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public String toString() {
        return "MogoLatLng(" + lat + ", " + lng + ")";
    }
}
