/*
 * Resets the booking page to an empty order when the reset button in the confirmation popup is
 * tapped. All of its work goes through MainBookingPageNew, reached as outer.page. It clears the
 * discount, coupon and hold flags, the selected items, the order JSON and the cart, and restores
 * the order-type and customer controls. It then builds a new dialog into kotDialog and closes the
 * popup. The page type's "Combo" prefix, the billing format, the order type, the table status and
 * the "AddCustomer" access right each choose which controls are touched.
 */
package com.example.retailapllication.masters.bookingpage;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;

import compat.ResourceHelper;

import org.json.JSONArray;

public final class ResetBookingClickListener implements View.OnClickListener {
    public final BookingPopupClickListener outer;
    /**
     * The reset popup this button sits in; it is closed near the end of onClick.
     */
    public final PopupWindow window;


    public ResetBookingClickListener(BookingPopupClickListener bookingPopupClickListener, PopupWindow window) {
        this.outer = bookingPopupClickListener;
        this.window = window;
    }

    @Override
    public final void onClick(View v) {
        BookingPopupClickListener bookingPopupClickListener = outer;
        // Bill name, amount and note are cleared only on non-Combo pages whose billing format is
        // Billing1 or Billing6, compared ignoring case.
        if (!(bookingPopupClickListener.page.pageType.startsWith("Combo")) && (
                bookingPopupClickListener.page.billingFormat.equalsIgnoreCase("Billing1") ||
                        bookingPopupClickListener.page.billingFormat.equalsIgnoreCase("Billing6")))
        {
            MainBookingPageNew page = bookingPopupClickListener.page;
            // The condition passes when any one field is non-null, and each field is then
            // cleared only if it exists.
            if (page.billNameText != null || page.billAmountText != null || page.billNoteText != null) {
                if (page.billNameText != null) page.billNameText.setText("");
                if (page.billAmountText != null) page.billAmountText.setText("");
                if (page.billNoteText != null) page.billNoteText.setText("");
            }
        }
        MainBookingPageNew page1 = bookingPopupClickListener.page;
        page1.discountFlag = "N";
        page1.couponFlag = "N";
        page1.holdFlag = "N";
        // Passes the same "N" that the three flags now hold.
        page1.applyToggleState(page1.toggleView, "N", page1.toggleTarget);

        page1.selectedItemList.clear();
        page1.selectedItemIds.clear();
        page1.offerLayout.setVisibility(View.GONE);
        // A new empty JSONArray replaces the order items rather than emptying the old one, so any
        // holder of the old array keeps its contents.
        page1.orderItemsJson = new JSONArray();

        page1.couponFlag = "N";
        // Starts as blackLight. The branches below may reassign it, but on every path it is
        // blackLight again before the customer section uses it.
        int defaultColor = ResourceHelper.getColor(page1, R.color.blackLight);
        page1.discountFlag = "N";
        MainBookingPageNew currentPage = bookingPopupClickListener.page;
        // lightGray tints the reset icon here and later colors the customer hint text.
        int lightGray = ResourceHelper.getColor(currentPage, R.color.lightGray);
        currentPage.resetIcon.setColorFilter(lightGray);
        currentPage.refreshCart();
        currentPage.refreshBill();

        // A dine-in order whose table status is "C" (both compared ignoring case) keeps its order
        // type and only empties and reloads the cart lists. Every other order becomes a fresh
        // take-away order.
        if (bookingPopupClickListener.page.orderType.equalsIgnoreCase("DineIn") && bookingPopupClickListener.page.tableStatus.equalsIgnoreCase("C")) {
            currentPage.cartItemCodes.clear();
            currentPage.cartItemNames.clear();
            currentPage.cartItemQuantities.clear();
            currentPage.cartItemRates.clear();
            currentPage.loadCartItems();
            currentPage.updateBillSummary();
        } else {
            currentPage.newOrderFlag = "Y";
            currentPage.clearCartFlag = "Y";
            // Wipes every entry in the "MySharedPref" file. commit writes synchronously, so the
            // preferences are empty before the reload calls below.
            currentPage.getSharedPreferences("MySharedPref",
                    Context.MODE_PRIVATE).edit().clear().commit();
            // Set before resetOrderType and loadCartItems are called, so those calls run with
            // order type "Take" and an empty table status.
            currentPage.orderType = "Take";
            currentPage.tableStatus = "";
            if (!(bookingPopupClickListener.page.pageType.startsWith("Combo"))) {
                // Non-Combo pages highlight the take-away icons in the primary color with a
                // zoom-out animation and return the dine-in and table icons to blackLight.
                defaultColor = ResourceHelper.getColor(currentPage, R.color.colorPrimary);
                currentPage.takeAwayIcon.setColorFilter(defaultColor);
                // Each icon gets its own Animation loaded from the resource. The 800 ms set here
                // replaces whatever duration the resource declares.
                Animation animation = AnimationUtils.loadAnimation(currentPage.getApplicationContext(), R.anim.zoom_out);
                animation.setDuration(800L);
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(animation);
                currentPage.takeAwayIcon.startAnimation(animationSet);
                currentPage.takeAwayTitleIcon.setColorFilter(defaultColor);
                animation = AnimationUtils.loadAnimation(currentPage.getApplicationContext(), R.anim.zoom_out);
                animation.setDuration(800L);
                animationSet = new AnimationSet(true);
                animationSet.addAnimation(animation);
                currentPage.takeAwayTitleIcon.startAnimation(animationSet);
                defaultColor = ResourceHelper.getColor(currentPage, R.color.blackLight);
                currentPage.dineInIcon.clearAnimation();
                currentPage.dineInIcon.setColorFilter(defaultColor);
                currentPage.dineInTitleIcon.clearAnimation();
                currentPage.dineInTitleIcon.setColorFilter(defaultColor);
                currentPage.tableIcon.clearAnimation();
                currentPage.tableIcon.setColorFilter(defaultColor);
                currentPage.tableIcon.setVisibility(View.GONE);
            } else {
                // Combo pages mark the order type through button backgrounds instead of icon
                // tints; only the table icon is reset and hidden.
                currentPage.takeAwayButton.setBackgroundResource(R.drawable.roundbuttongreen_exclude_right);
                currentPage.dineInButton.setBackgroundResource(R.drawable.rectangle_green_100);
                defaultColor = ResourceHelper.getColor(currentPage, R.color.blackLight);
                currentPage.tableIcon.clearAnimation();
                currentPage.tableIcon.setColorFilter(defaultColor);
                currentPage.tableIcon.setVisibility(View.GONE);
            }

            currentPage.resetOrderType();
            currentPage.loadCartItems();
            currentPage.updateBillSummary();
        }

        if(!(bookingPopupClickListener.page.pageType.startsWith("Combo"))) {
            // With the "AddCustomer" right, the single customer field and its icon are reset.
            // Without it, non-Combo pages reset the name, search, mobile and add controls instead.
            if (currentPage.accessRights.contains("AddCustomer")) {
                currentPage.customerText.setText("");
                currentPage.customerText.setHint("Select Customer");
                currentPage.customerText.setHintTextColor(lightGray);
                currentPage.customerText.setFocusable(true);
                currentPage.customerText.setEnabled(true);
                currentPage.customerIcon.setFocusable(true);
                currentPage.customerIcon.setEnabled(true);
                currentPage.customerIcon.setColorFilter(defaultColor);
                currentPage.customerLayout.setVisibility(View.VISIBLE);
            } else {
                currentPage.customerNameText.setText("");
                currentPage.customerNameText.setHint("Select Customer");
                currentPage.customerNameText.setHintTextColor(lightGray);
                currentPage.customerNameText.setFocusable(true);
                currentPage.customerNameText.setEnabled(true);
                currentPage.customerSearchIcon.setFocusable(true);
                currentPage.customerSearchIcon.setEnabled(true);
                currentPage.customerMobileText.setFocusable(true);
                currentPage.customerMobileText.setEnabled(true);
                currentPage.customerAddIcon.setFocusable(true);
                currentPage.customerAddIcon.setEnabled(true);
                currentPage.customerAddIcon.setColorFilter(defaultColor);
                currentPage.customerLayout.setVisibility(View.VISIBLE);
            }
        }else {
            if(currentPage.accessRights.contains("AddCustomer")) {
                currentPage.customerText.setText("");
                currentPage.customerText.setHint("Select Customer");
                currentPage.customerText.setHintTextColor(lightGray);
                currentPage.customerText.setFocusable(true);
                currentPage.customerText.setEnabled(true);
                currentPage.customerIcon.setFocusable(true);
                currentPage.customerIcon.setEnabled(true);
                currentPage.customerIcon.setColorFilter(defaultColor);
                currentPage.customerLayout.setVisibility(View.VISIBLE);
            } else {
                // Combo pages lacking the right only show the customer layout; its fields are left
                // as they were.
                currentPage.customerLayout.setVisibility(View.VISIBLE);
            }
        }

        // A new dialog is built on every reset. Any deviceType other than "Mobile" gets the
        // non-mobile layout.
        AlertDialog.Builder builder = new AlertDialog.Builder(bookingPopupClickListener.page);
        View viewTemp;
        if(!bookingPopupClickListener.page.deviceType.equals("Mobile"))
            viewTemp = bookingPopupClickListener.page.getLayoutInflater().inflate(R.layout.dialog_kot_recyclarview_new, null);
        else
            viewTemp =  bookingPopupClickListener.page.getLayoutInflater()
                    .inflate(R.layout.dialog_kot_recyclarview_new_mobile, null);

        builder.setView(viewTemp);
        AlertDialog dialog = builder.create();
        // Stored on the page before setupKotDialog, which receives page.kotDialog and therefore
        // this new dialog. The dialog is created but not shown here.
        currentPage.kotDialog = dialog;
        RecyclerView recyclerView = (RecyclerView) viewTemp.findViewById(R.id.dialog_recycler_view);
        Button closeDialog = (Button) viewTemp.findViewById(R.id.closeDialog);

        MainBookingPageNew page = bookingPopupClickListener.page;
        page.setupKotDialog(recyclerView, closeDialog, page.kotDialog);
        // Closed last, after the page state is reset. The isShowing check skips a window that has
        // already closed.
        if (window.isShowing()) {
            window.dismiss();
        }
        // Non-Combo pages hide the order type, table and waiter layouts after a reset; Combo pages
        // leave them as they were.
        if(!(bookingPopupClickListener.page.pageType.startsWith("Combo"))){
            page.orderTypeLayout.setVisibility(View.GONE);
            page.tableLayout.setVisibility(View.GONE);
            page.waiterLayout.setVisibility(View.GONE);
        }
    }
}
