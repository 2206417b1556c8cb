/*
 * Receives the result of a booking-page network call and updates the page; the mode set at
 * construction decides which response type the body is cast to and which branch runs. The booking
 * branch writes server results into page fields, then empties the cart, JSON items and customer
 * selection so the next booking starts fresh, and re-enables whichever customer widgets the page's
 * customerMode uses. The other branch only reports the message and resets the search field that
 * the entry type and navbar mode point to. Network failures leave the page and dialog untouched in
 * every mode.
 */
package app.booking.handlers;

import compat.ResourceHelper;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.example.retailapllication.R;
import app.printing2.ReceiptBuilder;
import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.PostBookingMainPojo;
import com.example.retailapllication.bean.PostBookingOrderDetails;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the booking page.
 *
 *   Mode 0 handles a posted booking: shows the response message, stores the
 *   order id, order and tax details, resets the booking state and the
 *   customer fields, then dismisses the dialog.
 *
 *   Any other mode handles a CommonData response: on success it shows the
 *   message, dismisses the dialog, clears the active search field and toggles
 *   its keyboard focus. Failures are ignored.
 */
public final class SaveProductCallback implements Callback {

    private final int mode;  // 0 = booking response, anything else = common response
    private final MainBookingPageNew bookingPage;
    /**
     * Dialog that started the call; it is closed only after a successful response has been
     * applied.
     */
    private final androidx.appcompat.app.AlertDialog dialog;

    public SaveProductCallback(MainBookingPageNew bookingPage,
                               androidx.appcompat.app.AlertDialog dialog,
                               int mode) {
        this.mode = mode;
        this.bookingPage = bookingPage;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Every mode falls through to break, so a failed call keeps the dialog open and shows no
        // message.
        switch (mode) {
            case 0: case 1: case 2: default: break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0: {
                // Unsuccessful responses carry no body and leave the dialog and booking unchanged.
                if (!response.isSuccessful()) return;
                PostBookingMainPojo body = (PostBookingMainPojo) response.body();
                String receivedResponse = body.getResponse();
                // The server's message is shown with the success icon before any page state
                // changes.
                ReceiptBuilder.showSnackbar(receivedResponse, bookingPage, ResourceHelper.getDrawable(bookingPage, R.drawable.successicon));

                // The order id is taken from the body even when it carries no order details.
                bookingPage.orderId = ((PostBookingMainPojo) response.body()).getOrderId();
                if (response.body() != null && ((PostBookingMainPojo) response.body()).getOrderDetails() != null && !((PostBookingMainPojo) response.body()).getOrderDetails().isEmpty()) {
                    // addAll appends to the page's lists rather than replacing them; tax details
                    // come only from the first order detail, and each list is touched only when
                    // its source is non-null and non-empty.
                    bookingPage.orderDetailsList.addAll(((PostBookingMainPojo) response.body()).getOrderDetails());
                    if (((PostBookingOrderDetails) ((PostBookingMainPojo) response.body()).getOrderDetails().get(0)).getTaxDetails() != null && !((PostBookingOrderDetails) ((PostBookingMainPojo) response.body()).getOrderDetails().get(0)).getTaxDetails().isEmpty()) {
                        bookingPage.taxDetailsList.addAll(((PostBookingOrderDetails) ((PostBookingMainPojo) response.body()).getOrderDetails().get(0)).getTaxDetails());
                    }
                }

                // Customer text and flag are cleared and the status toggle set to N, so the next
                // booking does not inherit the last customer.
                bookingPage.customerInput.getText().clear();
                bookingPage.customerFlag = "N";
                bookingPage.updateToggle(bookingPage.statusToggle, "N", bookingPage.statusToggleValue);
                // State reset, item and input clearing and the cart redraw run before itemsJson is
                // replaced and the status set to S, so the summary and layout refresh below see
                // the emptied booking.
                MainBookingPageNew.resetBookingState(bookingPage);
                bookingPage.clearBookingItems();
                bookingPage.resetInputs();
                bookingPage.refreshCart();
                bookingPage.itemsJson = new JSONArray();
                bookingPage.bookingStatus = "S";
                bookingPage.refreshSummary();
                bookingPage.refreshLayout();
                // Black marks the customer action icon as usable again; grey tints the customer
                // icon and the hint text of the emptied field.
                int crossCat = ResourceHelper.getColor(bookingPage, R.color.black);
                int greyTint = ResourceHelper.getColor(bookingPage, R.color.GreyCustomer);
                bookingPage.customerIcon.setColorFilter(greyTint);
                // In AddCustomer mode only the customer input and its search icon are re-enabled;
                // the early return skips the name-field setup below.
                if (bookingPage.customerMode.contains("AddCustomer")) {
                    bookingPage.customerInput.setText("");
                    bookingPage.customerInput.setHint("Select Customer");
                    bookingPage.customerInput.setHintTextColor(greyTint);
                    bookingPage.customerInput.setFocusable(true);
                    bookingPage.customerInput.setEnabled(true);
                    bookingPage.customerSearchIcon.setFocusable(true);
                    bookingPage.customerSearchIcon.setEnabled(true);
                    bookingPage.customerSearchIcon.setColorFilter(crossCat);
                    bookingPage.cartPanel.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                    return;
                }
                // Otherwise the name field, picker, details view and add icon are all made
                // focusable and enabled again so a new customer can be chosen.
                bookingPage.customerNameInput.setText("");
                bookingPage.customerNameInput.setHint("Select Customer");
                bookingPage.customerNameInput.setHintTextColor(greyTint);
                bookingPage.customerNameInput.setFocusable(true);
                bookingPage.customerNameInput.setEnabled(true);
                bookingPage.customerPickerIcon.setFocusable(true);
                bookingPage.customerPickerIcon.setEnabled(true);
                bookingPage.customerDetailsView.setFocusable(true);
                bookingPage.customerDetailsView.setEnabled(true);
                bookingPage.customerAddIcon.setFocusable(true);
                bookingPage.customerAddIcon.setEnabled(true);
                bookingPage.customerAddIcon.setColorFilter(crossCat);
                bookingPage.cartPanel.setVisibility(View.VISIBLE);
                dialog.dismiss();
                break;
            }
            default: {
                // Any unsuccessful response is ignored, and the dialog stays open.
                if (!response.isSuccessful()) return;
                CommonData o = (CommonData) response.body();
                String vrn = o.getResponse();
                Toast.makeText(bookingPage, vrn, Toast.LENGTH_SHORT).show();
                dialog.dismiss();

                // The field to reset is chosen by entry type first, then navbar mode: combo
                // search, navbar search, or the plain search input.
                if (!bookingPage.entryType.startsWith("Combo")) {
                    if (bookingPage.navbarMode.contains("Navbar1")) {
                        bookingPage.navbarSearchInput.getText().clear();

                        InputMethodManager imm = (InputMethodManager) bookingPage.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Focus is toggled: a focused field loses the keyboard and its focus,
                        // while an unfocused one gets the keyboard shown and focus requested.
                        if (bookingPage.navbarSearchInput.isFocused()) {
                            imm.hideSoftInputFromWindow(bookingPage.navbarSearchInput.getWindowToken(), 0);
                            bookingPage.navbarSearchInput.clearFocus();
                        } else {
                            imm.showSoftInput(bookingPage.navbarSearchInput, InputMethodManager.SHOW_IMPLICIT);
                            bookingPage.navbarSearchInput.requestFocus();
                        }
                    } else {
                        bookingPage.searchInput.getText().clear();

                        InputMethodManager imm = (InputMethodManager) bookingPage.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (bookingPage.searchInput.isFocused()) {
                            imm.hideSoftInputFromWindow(bookingPage.searchInput.getWindowToken(), 0);
                            bookingPage.searchInput.clearFocus();
                        } else {
                            imm.showSoftInput(bookingPage.searchInput, InputMethodManager.SHOW_IMPLICIT);
                            bookingPage.searchInput.requestFocus();
                        }
                    }

                    // Returning here keeps the combo search field below from being cleared on
                    // non-combo pages.
                    return;
                }

                // Combo pages reset their own search field with the same focus toggle as the other
                // two.
                bookingPage.comboSearchInput.getText().clear();

                InputMethodManager imm = (InputMethodManager) bookingPage.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (bookingPage.comboSearchInput.isFocused()) {
                    imm.hideSoftInputFromWindow(bookingPage.comboSearchInput.getWindowToken(), 0);
                    bookingPage.comboSearchInput.clearFocus();
                } else {
                    imm.showSoftInput(bookingPage.comboSearchInput, InputMethodManager.SHOW_IMPLICIT);
                    bookingPage.comboSearchInput.requestFocus();
                }
                break;
            }
        }
    }
}
