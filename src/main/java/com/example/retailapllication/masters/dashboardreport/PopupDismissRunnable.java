/*
 * Runnable that closes the PopupWindow it was given, posted with a delay by the dashboard.
 */
package com.example.retailapllication.masters.dashboardreport;

import android.widget.PopupWindow;

public final class PopupDismissRunnable implements Runnable {
    public final PopupWindow window;
    public PopupDismissRunnable(PopupWindow window) { this.window = window; }
    @Override public void run() { window.dismiss(); }
}
