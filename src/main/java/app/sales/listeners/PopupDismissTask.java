/*
 * Dismisses a popup window only if it is still showing. The two modes run the same check and
 * differ only in which screen's constant they read: one reads SalesScreenMobile, the other
 * EmployeeMaster.
 */
package app.sales.listeners;

import android.widget.PopupWindow;

import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissTask implements Runnable {

    private final PopupWindow popupWindow;
    private final int mode;

    public PopupDismissTask(PopupWindow popupWindow, int mode) {
        this.mode = mode;
        this.popupWindow = popupWindow;

    }

    @Override
    public final void run() {
        PopupWindow $popupWindow = this.popupWindow;
        switch (this.mode) {
            case 0:
        int i = SalesScreenMobile.MAX_VALUE_R7;
        Intrinsics.checkNotNullParameter($popupWindow, "$popupWindow");
        // The isShowing check makes a late or repeated run do nothing once the popup has already
        // closed.
        if ($popupWindow.isShowing()) {
            $popupWindow.dismiss();
        }
        break;
            default:
        int i2 = EmployeeMaster.NO_VALUE;
        Intrinsics.checkNotNullParameter($popupWindow, "$popupWindow");
        if ($popupWindow.isShowing()) {
            $popupWindow.dismiss();
        }
        break;
        }
    }
}
