/*
 * Marker type with no members; startJumpAnimation takes one.
 */
package com.pridator.map.marker;

public interface IMogoMarker {
}
