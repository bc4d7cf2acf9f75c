/*
 * Callback that receives a tapped view and its list position.
 */
package com.auto.user.runfaster;

import android.view.View;

public interface ClickListener {
    void itemClicked(View view, int position);
}
