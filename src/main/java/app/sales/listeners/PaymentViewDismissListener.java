/*
 * Runs when a payment popup closes. It detaches the anchor view from the container that held it,
 * then turns the activity's payment list arrow back by rotating it from 180 to 0 degrees through
 * SalesScreenMobile.rotateIcon.
 */
package app.sales.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentViewDismissListener implements PopupWindow.OnDismissListener {

    private final ViewGroup container;
    private final View anchorView;
    private final SalesScreenMobile activity;

    public PaymentViewDismissListener(ViewGroup container, View anchorView, SalesScreenMobile activity) {
        this.container = container;
        this.anchorView = anchorView;
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        int i = SalesScreenMobile.MAX_VALUE_R7;
        ViewGroup $container = this.container;
        View $anchorView = this.anchorView;
        SalesScreenMobile _this$0 = this.activity;

        Intrinsics.checkNotNullParameter(_this$0, "this$0");
        // Takes the anchor out of the container it was held in for the popup.
        $container.removeView($anchorView);
        ImageView imageView = _this$0.paymentviewListImg;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentviewListImg");
            imageView = null;
        }
        // Rotates from 180 back to 0 degrees, returning the icon to its unrotated state.
        SalesScreenMobile.rotateIcon(imageView, 180.0F, 0.0F);
    }
}
