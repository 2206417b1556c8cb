/*
 * Routes clicks from the preorder screen's views to work on that screen, one listener per view
 * with a fixed action code. Each branch reads the screen's late-set view fields, and an unset
 * field aborts the click with UninitializedPropertyAccessException. The branches open the
 * dashboard, save or update the order, open the add-customer sheet or product picker, switch
 * customer panels, check customer input, collapse a dynamic panel, switch to the pending tab, and
 * validate a booking before choosing a cash save or a UPI payment.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;

import app.dispatch.ServiceRegistrar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.widgets.AutoCompleteField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PreorderScreenClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: codes 0 to 7 each have their own case, and any other value
     * runs the booking validation in the default branch.
     */
    public final int action;
    /**
     * Activity whose fields and methods every branch reads or calls; it also serves as the Context
     * for intents, colors and toasts.
     */
    public final Preordermobilescreen screen;

    public PreorderScreenClickListener(Preordermobilescreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Each branch first null-checks screen, so a listener built with a null screen
                // throws NullPointerException on click.
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // Starts DashboardScreenMobile on top of this screen without finishing it.
                Intent intent = new Intent((Context) screen, DashboardScreenMobile.class);
                screen.startActivity(intent);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // editMode equal to "N" calls saveOrder, any other value calls updateOrder; both
                // get "Y" here, where the cash path in the default branch passes "N". A null
                // editMode throws NullPointerException.
                if (screen.editMode.equals("N")) {
                    screen.saveOrder("Y");
                } else {
                    screen.updateOrder("Y");
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                BottomSheetDialog addCustomerSheet = screen.BSDAddCus;
                // A BSDAddCus never assigned throws UninitializedPropertyAccessException, so the
                // sheet is not shown.
                if (addCustomerSheet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("BSDAddCus");
                    throw null;
                }
                // Looks up the sheet's container by the design_bottom_sheet id; if it is not
                // found, the branch ends without showing anything.
                FrameLayout frameLayout = (FrameLayout) addCustomerSheet.findViewById(R.id.design_bottom_sheet);
                if (frameLayout != null) {
                    frameLayout.setFitsSystemWindows(false);
                    Dialog dialog = screen.BSDAddCus;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("BSDAddCus");
                        throw null;
                    }
                    // show() comes first, then the frame's behavior is set to expanded (state 3),
                    // peek height 0 and not draggable, so the sheet opens fully and cannot be
                    // swiped down.
                    dialog.show();
                    BottomSheetBehavior from = BottomSheetBehavior.from(frameLayout);
                    Intrinsics.checkNotNullExpressionValue(from, "from(...)");
                    from.setState(3);
                    from.setPeekHeight(0);
                    from.setDraggable(false);
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // Delegates entirely to the screen's openProductPicker; nothing else changes here.
                screen.openProductPicker();
                break;
            case 4:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // Hides the search row and the add and edit buttons (visibility 8, GONE), then
                // shows the edit layout (0, VISIBLE); an unset field stops the switch part way,
                // leaving earlier views already hidden.
                View searchLayout = screen.searchCustomerLL;
                if (searchLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchCustomerLL");
                    throw null;
                }
                searchLayout.setVisibility(8);
                View addCustomerView = screen.addNew_customer;
                if (addCustomerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addNew_customer");
                    throw null;
                }
                addCustomerView.setVisibility(8);
                View editCustomerView = screen.editNew_customer;
                if (editCustomerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editNew_customer");
                    throw null;
                }
                editCustomerView.setVisibility(8);
                View customerEditLayout = screen.add_new_customer_edit_LL;
                if (customerEditLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("add_new_customer_edit_LL");
                    throw null;
                }
                customerEditLayout.setVisibility(0);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // Reads mobile number, name, address, zipcode and GST fields in turn; an unset
                // field throws before any check or toast.
                EditText editText = screen.phoneNumber_AC;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumber_AC");
                    throw null;
                }
                // Each field is trimmed before the checks, so input of only spaces counts as
                // empty.
                String obj = StringsKt.trim(editText.getText().toString()).toString();
                AutoCompleteField editText2 = screen.customerName_AC;
                if (editText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customerName_AC");
                    throw null;
                }
                String obj2 = StringsKt.trim(String.valueOf(editText2.getText())).toString();
                TextInputEditText textInputEditText = screen.customerAddress_AC;
                if (textInputEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customerAddress_AC");
                    throw null;
                }
                // Address and zipcode are trimmed through ServiceRegistrar.trimmedText rather than
                // the inline trim used for the other fields.
                String trimmedText = ServiceRegistrar.trimmedText(textInputEditText);
                TextInputEditText textInputEditText2 = screen.zipcode_AC;
                if (textInputEditText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("zipcode_AC");
                    throw null;
                }
                String trimmedText2 = ServiceRegistrar.trimmedText(textInputEditText2);
                AutoCompleteField editText3 = screen.customerGST_AC;
                if (editText3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customerGST_AC");
                    throw null;
                }
                String obj3 = StringsKt.trim(String.valueOf(editText3.getText())).toString();
                // At most one toast per click: an empty mobile number wins, and the zipcode rule
                // is checked only when a number is present. Example: mobile "9", address "12
                // Main", zipcode "  " gives the zipcode toast; an empty address with an empty
                // zipcode gives none.
                if (obj.length() == 0) {
                    Toast.makeText((Context) screen, "Mobile number is empty", 0).show();
                } else if (trimmedText.length() > 0 && trimmedText2.length() == 0) {
                    Toast.makeText((Context) screen, "Zipcode is required when address is entered", 0).show();
                }
                break;
            case 6:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // Runs only when the panel flag is "Y"; the flag is set to "N" first, so it is
                // already "N" if an unset field throws before collapseView.
                if (Intrinsics.areEqual(screen.dynamicViewFlag, "Y")) {
                    screen.dynamicViewFlag = "N";
                    LinearLayout linearLayout = screen.dynamicaddview;
                    if (linearLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dynamicaddview");
                        throw null;
                    }
                    // closebtn_SP must be set even though only dynamicaddview is passed to
                    // collapseView.
                    if (screen.closebtn_SP == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("closebtn_SP");
                        throw null;
                    }
                    screen.collapseView(linearLayout);
                }
                break;
            case 7:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                View view = screen.pending;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pending");
                    throw null;
                }
                // Marks the pending tab selected: its background, text and icon take the selected
                // look and white, while booking and history take the unselected background and
                // color.
                view.setBackgroundResource(R.drawable.pending_tab_selected_background);
                View view2 = screen.booking;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("booking");
                    throw null;
                }
                view2.setBackgroundResource(R.drawable.screen_tab_background);
                View view3 = screen.history;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("history");
                    throw null;
                }
                view3.setBackgroundResource(R.drawable.screen_tab_background);
                TextView textView = screen.bookingtext;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookingtext");
                    throw null;
                }
                // Colors are resolved from resources through ContextCompat with the screen as
                // Context.
                textView.setTextColor(ContextCompat.getColor((Context) screen, R.color.tab_unselected_color));
                TextView textView2 = screen.pendingtext;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pendingtext");
                    throw null;
                }
                textView2.setTextColor(ContextCompat.getColor((Context) screen, R.color.white));
                TextView textView3 = screen.historytext;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historytext");
                    throw null;
                }
                textView3.setTextColor(ContextCompat.getColor((Context) screen, R.color.tab_unselected_color));
                ImageView imageView = screen.bookingicon;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookingicon");
                    throw null;
                }
                imageView.setColorFilter(ContextCompat.getColor((Context) screen, R.color.tab_unselected_color));
                ImageView imageView2 = screen.pendingicon;
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pendingicon");
                    throw null;
                }
                imageView2.setColorFilter(ContextCompat.getColor((Context) screen, R.color.white));
                ImageView imageView3 = screen.historyicon;
                if (imageView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyicon");
                    throw null;
                }
                imageView3.setColorFilter(ContextCompat.getColor((Context) screen, R.color.tab_unselected_color));
                // Shows only the pending panel; both booking panels and history are set GONE.
                View view4 = screen.preorderpending;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preorderpending");
                    throw null;
                }
                view4.setVisibility(0);
                View view5 = screen.preorderbooking;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preorderbooking");
                    throw null;
                }
                view5.setVisibility(8);
                View view6 = screen.preorderbooking2;
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preorderbooking2");
                    throw null;
                }
                view6.setVisibility(8);
                View view7 = screen.preorderhistory;
                if (view7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preorderhistory");
                    throw null;
                }
                view7.setVisibility(8);
                AutoCompleteField editText4 = screen.selectpendingdate;
                if (editText4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectpendingdate");
                    throw null;
                }
                // The pending date field is cleared before loadPendingList, so it is empty when
                // the list loads; checkNotNull throws if getText() returned null.
                Editable text = editText4.getText();
                Intrinsics.checkNotNull(text);
                text.clear();
                screen.loadPendingList();
                break;
            default:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // Validation stops at the first failing check with a toast: customer, booking
                // date, booking time, then payment; nothing is saved or paid until all pass.
                EditText editText5 = screen.selectcustomerSpinner;
                if (editText5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectcustomerSpinner");
                    throw null;
                }
                CharSequence text1 = editText5.getText();
                // Null text and zero-length text both count as missing.
                if (text1 == null || text1.length() == 0) {
                    Toast.makeText((Context) screen, "Select Customer", 0).show();
                    return;
                }
                // Booking date and time are AutoCompleteField instances checked the same way as
                // the customer field.
                AutoCompleteField editText6 = screen.bookingdate;
                if (editText6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookingdate");
                    throw null;
                }
                CharSequence text2 = editText6.getText();
                if (text2 == null || text2.length() == 0) {
                    Toast.makeText((Context) screen, "Select Booking Data", 0).show();
                    return;
                }
                AutoCompleteField editText7 = screen.bookingtime;
                if (editText7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookingtime");
                    throw null;
                }
                CharSequence text3 = editText7.getText();
                if (text3 == null || text3.length() == 0) {
                    Toast.makeText((Context) screen, "Select Booking Time", 0).show();
                    return;
                }
                // paymentmodeS2 is checked twice: first for empty text, then for the literal
                // "Payment".
                TextView textView4 = screen.paymentmodeS2;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentmodeS2");
                    throw null;
                }
                CharSequence text4 = textView4.getText();
                if (text4 == null || text4.length() == 0) {
                    Toast.makeText((Context) screen, "Select Payment", 0).show();
                    return;
                }
                TextView textView5 = screen.paymentmodeS2;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentmodeS2");
                    throw null;
                }
                // A payment label still reading "Payment" counts as no payment chosen and gives
                // the same toast as empty text.
                if (textView5.getText().equals("Payment")) {
                    Toast.makeText((Context) screen, "Select Payment", 0).show();
                    return;
                }
                // "Cash" saves or updates with flag "N", using the same editMode rule as action 1;
                // "UPI" starts the UPI payment; any other mode does nothing once the checks pass.
                String str = screen.getSelectedPaymentMode();
                if (str.equals("Cash")) {
                    if (screen.editMode.equals("N")) {
                        screen.saveOrder("N");
                        return;
                    } else {
                        screen.updateOrder("N");
                        return;
                    }
                }
                String str1 = screen.getSelectedPaymentMode();
                if (str1.equals("UPI")) {
                    // UPI hands control to startUpiPayment; this listener does no save or update
                    // for that mode.
                    screen.startUpiPayment();
                }
        }
    }

    /**
     * Builds a listener fixed to action 6, so a click runs the dynamic-panel collapse branch.
     */
    public PreorderScreenClickListener(Preordermobilescreen screen, androidx.appcompat.app.AlertDialog dialog) {
        this.action = 6;
        this.screen = screen;
    }
}
