/*
 * Cleans up when a sales screen popup closes: the anchor view is removed from its container, then
 * an arrow icon on the screen is turned from 180 degrees back to 0. Kind 0 turns the payment list
 * icon and any other kind turns the view list icon; both paths throw if the chosen icon field is
 * still unset.
 */
package app.sales.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import kotlin.jvm.internal.Intrinsics;

/**
 * Removes the popup's view from its container and turns the list icon back when a popup of the
 * sales screen is dismissed.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final ViewGroup container;
    /**
     * View that is removed from container when the popup is dismissed.
     */
    public final View anchor;
    public final SalesScreenMobile screen;

    public PopupDismissListener(ViewGroup container, View anchor, SalesScreenMobile screen, int kind) {
        this.kind = kind;
        this.container = container;
        this.anchor = anchor;
        this.screen = screen;
    }

    @Override
    public final void onDismiss() {
        SalesScreenMobile screen = this.screen;
        View view = anchor;
        ViewGroup container = this.container;
        if (kind == 0) {
            int maxValue = SalesScreenMobile.MAX_VALUE;
            Intrinsics.checkNotNullParameter(screen, "this$0");
            // The view is removed first, so it is gone even if the icon field below is unset and
            // throws.
            container.removeView(view);
            ImageView imageView = screen.closeIcon;
            if (imageView != null) {
                SalesScreenMobile.rotateIcon(imageView, 180.0f, 0.0f);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("paymentviewListImg");
                throw null;
            }
        }
        int maxValue = SalesScreenMobile.MAX_VALUE;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // Same removal as kind 0; only the icon that gets turned is different.
        container.removeView(view);
        ImageView listImage = screen.viewListImg;
        if (listImage != null) {
            SalesScreenMobile.rotateIcon(listImage, 180.0f, 0.0f);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewListImg");
            throw null;
        }
    }
}
