package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Click listener for the combo-visibility toggle popup:
 *  - if the selected category does not start with "Combo" → show
 *    the product list and primary action layouts, hide the combo
 *    list and secondary action layouts;
 *  - otherwise → show the primary action layout and hide the
 *    secondary one.
 *  In both cases, if the products flag equals "N" those layouts
 *  are hidden and the empty-state view is shown.
 *
 * Then dismisses the popup.
 */
public final class ComboVisibilityPopupClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;
    public final PopupWindow popup;

    public ComboVisibilityPopupClickListener(MainBookingPageNew page, PopupWindow popup) {
        this.page = page;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // The prefix check is case-sensitive, so a name like "combo" takes the product-list
        // branch.
        if(!page.selectedCategoryName.startsWith("Combo")){
            page.productListLayout.setVisibility(View.VISIBLE);
            page.primaryActionLayout.setVisibility(View.VISIBLE);
            page.comboListLayout.setVisibility(View.GONE);
            page.secondaryActionLayout.setVisibility(View.GONE);
            // This check runs after the first visibility changes, so "N" overrides them and leaves
            // only the empty-state view visible.
            if(page.showProductsFlag.equals("N")){
                page.primaryActionLayout.setVisibility(View.GONE);
                page.secondaryActionLayout.setVisibility(View.GONE);
                page.productListLayout.setVisibility(View.GONE);
                page.comboListLayout.setVisibility(View.GONE);
                page.emptyStateView.setVisibility(View.VISIBLE);
            }
        }else{
            // The combo branch does not change the product or combo list layouts and leaves them
            // as they were.
            page.primaryActionLayout.setVisibility(View.VISIBLE);
            page.secondaryActionLayout.setVisibility(View.GONE);
            // Unlike the other branch, "N" here hides only the two action layouts and does not
            // touch the list layouts.
            if(page.showProductsFlag.equals("N")){
                page.primaryActionLayout.setVisibility(View.GONE);
                page.secondaryActionLayout.setVisibility(View.GONE);
                page.emptyStateView.setVisibility(View.VISIBLE);
            }

        }
        // The popup is dismissed after the layout changes, whichever branch ran.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
