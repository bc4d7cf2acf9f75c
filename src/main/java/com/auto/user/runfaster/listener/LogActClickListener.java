/*
 * Callback contract for reporting a click on a view together with its item position.
 */
package com.auto.user.runfaster.listener;

import android.view.View;

public interface LogActClickListener {
   public void itemClicked(View view, int position);
}
