/*
 * Swaps which of two layouts is visible on each click, using the first layout's current visibility
 * as the only state.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutToggleClickListener implements View.OnClickListener{
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public LayoutToggleClickListener(LinearLayout linearLayout1, LinearLayout linearLayout2) {
        this.firstLayout = linearLayout1;
        this.secondLayout = linearLayout2;
    }


    @Override
    public final void onClick(View it) {
         // 0 is View.VISIBLE. A first layout that is INVISIBLE or GONE counts as hidden, so the
         // click shows it and hides the second.
         if (firstLayout.getVisibility() == 0) {
            firstLayout.setVisibility(View.GONE);
            secondLayout.setVisibility(View.VISIBLE);
         } else {
             firstLayout.setVisibility(View.VISIBLE);
             secondLayout.setVisibility(View.GONE);
        }

    }
}
