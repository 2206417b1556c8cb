/*
 * Switches the offer screen on click: action 0 puts it into offer mode "P" through setOfferMode,
 * and any other action sets the period mode to "DD". "P" is one of the three letters, with "A" and
 * "C", that the save listener builds its request from.
 */
package app.sales.listeners;

import android.view.View;

import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OfferPanelClickListener implements View.OnClickListener {
    public final int action;
    public final SalesOfferMainActivity activity;

    public OfferPanelClickListener(SalesOfferMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SalesOfferMainActivity offerActivity = activity;
        switch (action) {
            case 0: {
                int i = SalesOfferMainActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(offerActivity, "this$0");
                // The boolean flags are passed as they stand; their meaning is decided inside
                // setOfferMode.
                offerActivity.setOfferMode("P", true, true, false, false, true);
                return;
            }
            default: {
                int i = SalesOfferMainActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(offerActivity, "this$0");
                offerActivity.setPeriodMode("DD");
                return;
            }
        }
    }
}
