/*
 * Opens the booking page's drop-down menu under the clicked view and wires its two entries. The
 * entry bound to dineInOption performs a full logout: it reports a device logout for the page's
 * userId, wipes the API_DATA preferences, the session and the Paper store, and restarts at
 * TokenActivity. The takeawayOption entry is shown only when showOption is "Y" and opens
 * LoginActivity with the page's app, user, company and branch ids. Each click inflates a fresh
 * layout and rebinds the page's option fields to its views.
 */
package com.example.retailapllication.masters.bookingpage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.printing2.ReceiptBuilder;

import com.example.retailapllication.LoginActivity;
import com.example.retailapllication.R;
import com.example.retailapllication.TokenActivity;

import io.paperdb.Paper;

public final class PopupMenuClickListener implements View.OnClickListener {
    public final MainBookingPageNew bookingPage;

    public PopupMenuClickListener(MainBookingPageNew bookingPage) {
        this.bookingPage = bookingPage;
    }

    @Override
    public final void onClick(View v) {
        View popupLayout = bookingPage.getLayoutInflater().inflate(R.layout.menu_layout, null);

        PopupWindow popupWindow = new PopupWindow(popupLayout, -2, -2);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(v, 0, 0);
        // These assignments overwrite the page's takeawayOption and dineInOption fields, so they
        // always point at the views of the most recently opened menu.
        bookingPage.takeawayOption = (TextView) popupLayout.findViewById(R.id.takeawayOption);
        bookingPage.dineInOption = (TextView) popupLayout.findViewById(R.id.dineInOption);
        // The comparison ignores case, so "y" also shows the entry. showOption must be non-null or
        // this call throws.
        if (bookingPage.showOption.equalsIgnoreCase("Y")) {
            bookingPage.takeawayOption.setVisibility(View.VISIBLE);
        } else {
            bookingPage.takeawayOption.setVisibility(View.GONE);
        }

        bookingPage.dineInOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logout request is sent with userId before any local state is cleared below.
                ReceiptBuilder.requestDeviceLogOut(bookingPage.userId, "N");
                SharedPreferences.Editor editor = bookingPage.getSharedPreferences("API_DATA", Context.MODE_PRIVATE).edit();
                editor.clear();
                editor.apply();
                MainBookingPageNew.clearSession();
                Paper.book().destroy();
                Intent intent = new Intent(bookingPage, TokenActivity.class);
                intent.putExtra("Manual_Logout", "Yes");
                intent.addFlags(268435456);
                intent.addFlags(67108864);
                intent.addFlags(32768);
                // The new activity is started before this page finishes. finishAffinity then also
                // closes the activities below this one that share its affinity in the task.
                bookingPage.startActivity(intent);
                bookingPage.finish();
                bookingPage.finishAffinity();
                popupWindow.dismiss();
                // These writes run after finish() has been called. The Takeaway preferences file
                // is separate from API_DATA, so the clear above leaves it untouched.
                bookingPage.typeCheck = "Take";

                SharedPreferences.Editor preferences = bookingPage.getSharedPreferences("Takeaway", Context.MODE_PRIVATE).edit();
                preferences.putString("takeawaycheckedindinein", "Y");
                preferences.putString("typeCheck", bookingPage.typeCheck);
                preferences.apply();

            }
        });
        bookingPage.dineInOption.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP changes the text colour. Returning false leaves the event
                // unconsumed, so the click listener still receives the tap.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int newTextColor = Color.parseColor("#52C41A");
                    bookingPage.dineInOption.setTextColor(newTextColor);
                }
                return false;
            }
        });

        bookingPage.takeawayOption.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same colour change on release as the other entry, again returning false so the
                // click still goes through.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int newTextColor = Color.parseColor("#52C41A");
                    bookingPage.takeawayOption.setTextColor(newTextColor);
                }
                return false;
            }
        });

        bookingPage.takeawayOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This page is not finished here; it only starts LoginActivity and then closes the
                // popup.
                bookingPage.startActivity((new Intent(bookingPage, LoginActivity.class)).
                        putExtra("ProductAdmin", "Admin")
                        .putExtra("showBranchesDropdown", true)
                        .putExtra("AppId", bookingPage.appId)
                        .putExtra("UserId", bookingPage.userId)
                        .putExtra("CompId", bookingPage.compId)
                        .putExtra("BranchID", bookingPage.branchId));

                popupWindow.dismiss();
            }
        });

        // A touch on the menu's root layout dismisses the popup.
        popupLayout.setOnTouchListener(new PopupDismissTouchListener(popupWindow));
    }
}
