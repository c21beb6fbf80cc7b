/*
 * Outcome of a zoom step: SUCCESS when the zoom moved, TARGET when the step was refused.
 */
package com.pridator.map.uicontroller;

public enum MapControlResult {
    SUCCESS,
    TARGET
}
