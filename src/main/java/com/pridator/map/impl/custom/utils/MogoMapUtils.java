/*
 * Geometry on latitudes and longitudes in degrees. One method builds the box a camera must show to
 * hold the car and a list of points. The other gives the ground distance between two SDK points.
 */
package com.pridator.map.impl.custom.utils;

import com.pridator.map.MogoLatLng;
import com.zhidaoauto.map.sdk.open.camera.LatLngBounds;
import com.zhidaoauto.map.sdk.open.query.LonLatPoint;

import java.util.List;

public final class MogoMapUtils {

    private static final double EARTH_RADIUS_METERS = 6371008.8;

    /** The bounds of the car and the points, symmetric about the car when it stays centred. */
    public static LatLngBounds getLatLngBounds(MogoLatLng car, List<MogoLatLng> points, boolean carInCenter) {
        // The box starts as the car's own point, so an empty list gives a box of zero size at the
        // car.
        double south = car.lat, north = car.lat, west = car.lng, east = car.lng;
        for (MogoLatLng point : points) {
            south = Math.min(south, point.lat);
            north = Math.max(north, point.lat);
            west = Math.min(west, point.lng);
            east = Math.max(east, point.lng);
        }
        if (carInCenter) {
            // Takes the larger reach from the car on each axis and mirrors it both ways. With the
            // car at (31.2, 121.5) and one point at (31.25, 121.6), the reach is 0.05 and 0.1,
            // giving (121.4, 31.15) to (121.6, 31.25), longitude first.
            double lat = Math.max(north - car.lat, car.lat - south);
            double lng = Math.max(east - car.lng, car.lng - west);
            return new LatLngBounds(new LonLatPoint(car.lng - lng, car.lat - lat), new LonLatPoint(car.lng + lng, car.lat + lat));
        }
        // The same example with the car not centred gives (121.5, 31.2) to (121.6, 31.25).
        return new LatLngBounds(new LonLatPoint(west, south), new LonLatPoint(east, north));
    }

    /** Great-circle distance in metres (haversine). */
    public static float calculateLineDistance(LonLatPoint start, LonLatPoint end) {
        double dLat = Math.toRadians(end.getLat() - start.getLat());
        double dLon = Math.toRadians(end.getLon() - start.getLon());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(start.getLat()))
                * Math.cos(Math.toRadians(end.getLat())) * Math.pow(Math.sin(dLon / 2), 2);
        // With start (0, 0) and end at longitude 1, a = sin²(0.0087266) ≈ 7.615e-5, so 2 ×
        // 6371008.8 × asin(0.0087265) ≈ 111195 m.
        return (float) (2 * EARTH_RADIUS_METERS * Math.asin(Math.sqrt(a)));
    }
}
