/*
 * Options are made with Builder and passed to IMogoMapUIController.setCarCursorOption, where the
 * test shows the map keeps a clone. clone gives the copy its own bitmap, and destroy recycles only
 * this option's bitmap, so each copy must be destroyed on its own.
 */
package com.pridator.map.uicontroller;

import android.graphics.Bitmap;

/** The car cursor: a bitmap, or else a drawable resource. */
public class CarCursorOption implements Cloneable {

    private int mCarCursorRes;
    private int mNaviCursorRes;
    private Bitmap mCarCursorBmp;

    public int getCarCursorRes() {
        return mCarCursorRes;
    }

    public Bitmap getCarCursorBmp() {
        return mCarCursorBmp;
    }

    /** The copy has its own bitmap: destroying or changing this option leaves it as it is. */
    @Override
    public CarCursorOption clone() throws CloneNotSupportedException {
        CarCursorOption option = (CarCursorOption) super.clone();
        if (mCarCursorBmp != null) {
            // An immutable copy in the same config.
            option.mCarCursorBmp = mCarCursorBmp.copy(mCarCursorBmp.getConfig(), false);
        }
        return option;
    }

    public void destroy() {
        if (mCarCursorBmp != null) {
            // The field still refers to the recycled bitmap afterwards, so this option must not be
            // drawn or cloned after destroy.
            mCarCursorBmp.recycle();
        }
    }

    public static class Builder {

        private final CarCursorOption mOption = new CarCursorOption();

        public Builder carCursorRes(int res) {
            mOption.mCarCursorRes = res;
            return this;
        }

        public Builder naviCursorRes(int res) {
            mOption.mNaviCursorRes = res;
            return this;
        }

        public Builder carCursorBmp(Bitmap bmp) {
            mOption.mCarCursorBmp = bmp;
            return this;
        }

        /**
         * Returns the builder's own instance every time, so setters called after build change the
         * option already built.
         */
        public CarCursorOption build() {
            return mOption;
        }
    }
}
