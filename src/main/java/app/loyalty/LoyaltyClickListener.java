/*
 * Click handler for the loyalty card add screen that picks one of two behaviours by an integer
 * code fixed at construction. Code 0 opens the card list activity. Every other code collapses the
 * specific products section and moves the highlighted background from the specific tab to the
 * order tab. All work is done on the screen instance passed in, whose view fields must already be
 * assigned.
 */
package app.loyalty;

import android.content.Intent;
import android.view.View;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.Offers.LoyatyCards.LoyatyCardAddPage;
import com.example.retailapllication.masters.Offers.LoyatyCards.LoyatyCardMainPage;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyClickListener implements View.OnClickListener {
    /**
     * Behaviour code; only 0 is singled out, so any other value, including a negative one, takes
     * the tab-switch path.
     */
    public final int action;
    public final LoyatyCardAddPage page;

    public LoyaltyClickListener(LoyatyCardAddPage target, int action) {
        this.action = action;
        this.page = target;
    }

    @Override
    public final void onClick(View it) {
        LoyatyCardAddPage page = this.page;
        // 0 opens the card list; any other action hides the specific products and marks the order tab
        switch (action) {
            case 0: {
                int i = LoyatyCardAddPage.ZERO;
                Intrinsics.checkNotNullParameter(page, "this$0");
                page.startActivity(new Intent(page, LoyatyCardMainPage.class));
                return;
            }
            default: {
                int i = LoyatyCardAddPage.ZERO;
                Intrinsics.checkNotNullParameter(page, "this$0");
                // Each view field is null-checked just before use. An unassigned one throws
                // UninitializedPropertyAccessException naming the property, and any view already
                // changed stays changed.
                View view = page.specificProductsLayout;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("specificProducts");
                    throw null;
                }
                view.setVisibility(8);
                View view2 = page.orderTextView;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("OrderTxtView");
                    throw null;
                }
                view2.setBackgroundResource(R.drawable.blue_background);
                View view3 = page.specificTextView;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("SpecificTxtView");
                    throw null;
                }
                view3.setBackgroundResource(android.R.color.transparent);
                return;
            }
        }
    }
}
