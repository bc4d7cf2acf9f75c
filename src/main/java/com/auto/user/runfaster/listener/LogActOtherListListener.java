/*
 * Callback contract that passes the clicked view and its list position to the implementer.
 */
package com.auto.user.runfaster.listener;

import android.view.View;

public interface LogActOtherListListener {
    void itemOnClicked(View view,int position);
}
