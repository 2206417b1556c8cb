/*
 * Flips the selected flag of one week on the offer screen when its button is clicked, then has the
 * activity restyle that button. The position, container, label and kind are fixed at construction,
 * so each week button needs its own listener.
 */
package app.sales.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OfferItemClickListener implements View.OnClickListener {
    public final SalesOfferMainActivity activity;
    public final int position;
    public final LinearLayout container;
    public final TextView label;
    public final int kind;

    public OfferItemClickListener(SalesOfferMainActivity activity, int position, LinearLayout container, TextView label, int kind) {
        this.activity = activity;
        this.position = position;
        this.container = container;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final void onClick(View it) {
        int i = SalesOfferMainActivity.defaultIndex;
        SalesOfferMainActivity offerActivity = activity;
        Intrinsics.checkNotNullParameter(offerActivity, "this$0");
        // Toggle the selection state of this week and restyle its button
        boolean z = true;
        // The stored value is unboxed, so a null entry at this position throws
        // NullPointerException; true becomes false and false becomes true.
        if ((Boolean) offerActivity.weekSelected.get(position)) {
            z = false;
        }
        offerActivity.weekSelected.set(position, z);
        // Restyling runs after the flag is stored, so styleWeekButton sees the new state; e.g. a
        // week stored as false is set to true and then restyled.
        offerActivity.styleWeekButton(position, container, label, kind);
    }
}
