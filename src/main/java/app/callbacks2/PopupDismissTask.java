/*
 * A Runnable that closes a given PopupWindow if it is still on screen. The kind value picks one of
 * three branches. All three do the same null check and dismiss, so kind does not change the
 * result.
 */
package app.callbacks2;

import android.widget.PopupWindow;

import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainAddMobScreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissTask implements Runnable {
    /**
     * Only selects the branch in run; 0, 1 and any other value behave alike.
     */
    public final int kind;
    public final PopupWindow popupWindow;

    public PopupDismissTask(PopupWindow popupWindow, int kind) {
        this.kind = kind;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void run() {
        final PopupWindow popupWindow = this.popupWindow;
        switch (kind) {
            case 0:
                int i = Preordermobilescreen.DEFAULT_INDEX;
                // A null popupWindow throws NullPointerException here rather than inside
                // isShowing.
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // Checking isShowing first makes running the task after the popup has already
                // closed a no-op.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            case 1:
                int i2 = AddOrEditProdcutMaster.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            default:
                int i3 = CustomerMasterMainAddMobScreen.defaultIndex;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return;
                }
                return;
        }
    }
}
