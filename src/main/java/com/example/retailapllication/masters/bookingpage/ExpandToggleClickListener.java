/*
 * Switches the orders area between two layouts on each click and tints the toggle icon to match.
 * The page's ordersExpanded flag is the shared state that decides which layout comes next.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.retailapllication.R;

import compat.ResourceHelper;

public final class ExpandToggleClickListener implements View.OnClickListener{
    public final MainBookingPageNew page;
    public final ImageView imageView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public ExpandToggleClickListener(ImageView toggleImageView, LinearLayout layoutOrder, LinearLayout layoutAllOrders, MainBookingPageNew mbpn) {
        this.page = mbpn;
        this.imageView = toggleImageView;
        this.firstLayout = layoutOrder;
        this.secondLayout = layoutAllOrders;
    }


    @Override
    public final void onClick( View it) {
        // The flag describes the state before this click: true shows the first layout with the
        // primary tint, and false shows the second layout with dark gray.
        if (page.ordersExpanded) {
            imageView.setColorFilter(ResourceHelper.getColor(page.getApplicationContext(), R.color.colorPrimary));
            firstLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.GONE);
        } else {
            imageView.setColorFilter(ResourceHelper.getColor(page.getApplicationContext(), R.color.darkGray));
            secondLayout.setVisibility(View.VISIBLE);
            firstLayout.setVisibility(View.GONE);
        }
        // Flipped only after the views change, so the next click takes the other branch.
        page.ordersExpanded = !page.ordersExpanded;

    }
}
