/*
 * Callback contract delivering a single integer value when a GPS mode item is selected.
 */
package com.auto.user.runfaster.listener;

public interface OnGpsModeItemSelectListener {
    void onGpsModeItemSelectListener(int value);
}
