/*
 * View click handler that closes the PopupWindow given at construction; both switch branches
 * null-check the window and then dismiss it.
 */
package app.callbacks2;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements View.OnClickListener {
    public final int action;
    public final PopupWindow popupWindow;

    public PopupDismissListener(PopupWindow popupWindow, int action) {
        this.action = action;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Throws NullPointerException at click time if the listener was built with a null
                // window, before dismiss() runs.
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                popupWindow.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                popupWindow.dismiss();
        }
    }
}
