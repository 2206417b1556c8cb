/*
 * Alternates the visibility of two layouts on each click, deciding from whether the first one is
 * currently visible.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.LinearLayout;

public final class SecondLayoutToggleClickListener implements View.OnClickListener{
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public SecondLayoutToggleClickListener(LinearLayout linearLayout1, LinearLayout linearLayout2) {
        this.firstLayout = linearLayout1;
        this.secondLayout = linearLayout2;
    }


    @Override
    public final void onClick(View it) {
        // 0 equals View.VISIBLE, so a visible first layout is hidden and the second shown. Any
        // other state, INVISIBLE or GONE, reverses that.
        if (firstLayout.getVisibility() == 0) {
            firstLayout.setVisibility(View.GONE);
            secondLayout.setVisibility(View.VISIBLE);
            } else {
            firstLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.GONE);
        }

    }
}
