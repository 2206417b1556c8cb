/*
 * Routes clicks from several retail screens through one listener: the mode given to the
 * constructor picks the branch, and each branch casts the five stored objects to the types it
 * needs. Modes 0 and 1 check a supplier form on the purchase-entry and purchase-order screens.
 * When it passes, they build a JSON body from the screen's ids and text fields and enqueue an
 * add-supplier request whose callback gets the screen and the form dialog. Mode 2 resets a booking
 * form and swaps two panels, mode 3 opens a rate-editing dialog for a price-change row, mode 4
 * opens a start-time picker for an employee shift, and any other mode puts a dine-in screen into
 * name-based customer entry. Callers must pass objects of exactly the types their mode casts to,
 * or onClick throws ClassCastException.
 */
package app.purchase.listeners;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.internal.view.SupportMenu;

import app.adapter.BookingClickListener;
import app.callbacks2.ChangeCallback;
import config.AppConfig;
import app.payment.DialogDismissListener;
import compat.ResourceHelper;
import kotlin.jvm.internal.Intrinsics;
import app.holder.ValueHolder;
import validation.ResponseValidator;
import app.util.ViewInflater;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseorderadd;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.pricechangemaster.PriceChangeMain;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;

/**
 * Keeps only the constructor arguments, so one instance can serve repeated clicks; each click
 * reads the screen's fields as they are at that moment.
 */
public final class ActionClickListener implements View.OnClickListener {

        /**
         * Branch selector: 0 purchase entry, 1 purchase order, 2 booking reset, 3 price change, 4
         * employee start time; any other value runs the dine-in branch.
         */
        public final int mode;
        /**
         * The screen or object the branch acts on; its type depends on mode, for instance the
         * purchase-entry activity in mode 0 and the price-change adapter in mode 3.
         */
        public final Object target;
        /**
         * first to fourth are extras whose meaning depends on mode: error layouts plus the dialog
         * in modes 0 and 1, views in modes 2 and 3 and the default branch, value holders in mode
         * 4.
         */
        public final Object first;
        public final Object second;
        public final Object third;
        public final Object fourth;

    /**
     * Stores the arguments without checking them; a wrong type only shows up when onClick casts
     * it.
     */
    public ActionClickListener(Object target, Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View view) {
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        // Each numbered case returns on its own; only the default branch runs to the end of the
        // method.
        switch (this.mode) {
            case 0:
                int entryNoValue = Purchaseentryadd.NO_VALUE;
                Purchaseentryadd purchaseentryadd = (Purchaseentryadd) target;
                // Throws at once if the screen reference is null, before any field is read.
                Intrinsics.checkNotNullParameter(purchaseentryadd, "this$0");
                TextInputLayout textInputLayout = (TextInputLayout) first;
                TextInputLayout textInputLayout2 = (TextInputLayout) second;
                TextInputLayout textInputLayout3 = (TextInputLayout) third;
                // Fields are checked in the order name, address, zip code, and only the first
                // empty one gets an error on its layout; an empty address with an empty zip code
                // marks only the address layout.
                TextInputEditText textInputEditText = purchaseentryadd.supplier_name;
                // A null field means the screen's view was never bound; the helper throws, so the
                // throw null after it is never reached.
                if (textInputEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("supplier_name");
                    throw null;
                } else if (ViewInflater.textLength(textInputEditText) == 0) {
                    ResponseValidator.showError(textInputLayout, "Please Enter Supplier Name", SupportMenu.CATEGORY_MASK);
                } else {
                    TextInputEditText textInputEditText2 = purchaseentryadd.supplier_address;
                    if (textInputEditText2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("supplier_address");
                        throw null;
                    } else if (ViewInflater.textLength(textInputEditText2) == 0) {
                        ResponseValidator.showError(textInputLayout2, "Please Enter Address1", SupportMenu.CATEGORY_MASK);
                    } else {
                        TextInputEditText textInputEditText3 = purchaseentryadd.supplier_zipcode;
                        if (textInputEditText3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("supplier_zipcode");
                            throw null;
                        } else if (ViewInflater.textLength(textInputEditText3) == 0) {
                            ResponseValidator.showError(textInputLayout3, "Please Enter Zipcode", SupportMenu.CATEGORY_MASK);
                        } else {
                            // The zip code must be non-empty and also exactly six characters long;
                            // "56001" has length 5, so it goes to the toast below and no request
                            // is sent.
                            TextInputEditText textInputEditText4 = purchaseentryadd.supplier_zipcode;
                            if (textInputEditText4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("supplier_zipcode");
                                throw null;
                            } else if (textInputEditText4.getText() != null && textInputEditText4.getText().length() == 6) {
                                // The fourth slot is the dialog that holds the supplier form; it
                                // is handed to the response callback.
                                AlertDialog alertDialog = (AlertDialog) fourth;
                                JSONObject jSONObject = new JSONObject();
                                String addressKey = "Address1";
                                String zipKey = "Zip";
                                String cityKey = "City";
                                String stateKey = "State";
                                String distKey = "Dist";
                                String createdByKey = "CreatedBy";
                                String suppNameKey = "SuppName";
                                String branchIdKey = "BranchId";
                                String appIdKey = "AppId";
                                String compIdKey = "CompId";
                                try {
                                    // CompId, AppId, BranchId and CreatedBy come from the screen's
                                    // own values, and the other keys from the text fields;
                                    // String.valueOf turns a null Editable into the text "null"
                                    // rather than failing.
                                    jSONObject.put(compIdKey, purchaseentryadd.compId);
                                    jSONObject.put(appIdKey, purchaseentryadd.appId);
                                    jSONObject.put(branchIdKey, purchaseentryadd.branchId);
                                    TextInputEditText textInputEditText5 = purchaseentryadd.supplier_name;
                                    if (textInputEditText5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("supplier_name");
                                        throw null;
                                    }
                                    jSONObject.put(suppNameKey, String.valueOf(textInputEditText5.getText()));
                                    TextInputEditText textInputEditText6 = purchaseentryadd.supplier_address;
                                    if (textInputEditText6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("supplier_address");
                                        throw null;
                                    }
                                    jSONObject.put(addressKey, String.valueOf(textInputEditText6.getText()));
                                    TextInputEditText textInputEditText7 = purchaseentryadd.supplier_zipcode;
                                    if (textInputEditText7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("supplier_zipcode");
                                        throw null;
                                    }
                                    jSONObject.put(zipKey, String.valueOf(textInputEditText7.getText()));
                                    TextInputEditText textInputEditText8 = purchaseentryadd.suppliercity;
                                    if (textInputEditText8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("suppliercity");
                                        throw null;
                                    }
                                    jSONObject.put(cityKey, String.valueOf(textInputEditText8.getText()));
                                    TextInputEditText textInputEditText9 = purchaseentryadd.supplierstate;
                                    if (textInputEditText9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("supplierstate");
                                        throw null;
                                    }
                                    jSONObject.put(stateKey, String.valueOf(textInputEditText9.getText()));
                                    TextInputEditText textInputEditText10 = purchaseentryadd.supplierdistrict;
                                    if (textInputEditText10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("supplierdistrict");
                                        throw null;
                                    }
                                    jSONObject.put(distKey, String.valueOf(textInputEditText10.getText()));
                                    jSONObject.put(createdByKey, purchaseentryadd.createdBy);
                                } catch (Exception e) {
                                    String.valueOf(e);
                                }
                                // The request body is the JSON text. ChangeCallback gets code 6
                                // together with the screen and dialog, while mode 1 passes code 9,
                                // so the two screens reach different response branches.
                                app.api.ApiHelpers.retailService(jSONObject).addSupplier(jSONObject.toString()).enqueue((retrofit2.Callback) new app.callbacks2.ChangeCallback(6, purchaseentryadd, alertDialog));
                                return;
                            } else {
                                // Reached when the zip code is non-empty but not exactly six
                                // characters long; the dialog stays open so the user can correct
                                // it.
                                Toast.makeText(purchaseentryadd, "Zip Code should be exactly 6 characters", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                }
                return;

            // Same flow as mode 0 for the purchase-order screen, except that the company id comes
            // from companyId. When the emptiness checks fail, the code falls through and marks
            // every empty field, not just the first.
            case 1:
                int orderNoValue = Purchaseorderadd.NO_VALUE;
                Purchaseorderadd purchaseorderadd = (Purchaseorderadd) target;
                Intrinsics.checkNotNullParameter(purchaseorderadd, "this$0");
                TextInputLayout textInputLayout4 = (TextInputLayout) first;
                TextInputLayout textInputLayout5 = (TextInputLayout) second;
                TextInputLayout textInputLayout6 = (TextInputLayout) third;
                TextInputEditText textInputEditText11 = purchaseorderadd.supplier_name;
                if (textInputEditText11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("supplier_name");
                    throw null;
                } else if (ViewInflater.textLength(textInputEditText11) != 0) {
                    TextInputEditText textInputEditText12 = purchaseorderadd.supplier_address;
                    if (textInputEditText12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("supplier_address");
                        throw null;
                    } else if (ViewInflater.textLength(textInputEditText12) != 0) {
                        TextInputEditText textInputEditText13 = purchaseorderadd.supplier_zipcode;
                        if (textInputEditText13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("supplier_zipcode");
                            throw null;
                        } else if (ViewInflater.textLength(textInputEditText13) != 0) {
                            TextInputEditText textInputEditText14 = purchaseorderadd.supplier_zipcode;
                            if (textInputEditText14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("supplier_zipcode");
                                throw null;
                            } else if (textInputEditText14.getText() != null && textInputEditText14.getText().length() == 6) {
                                // As in mode 0, the fourth slot is the form dialog passed on to
                                // the callback.
                                AlertDialog alertDialog2 = (AlertDialog) fourth;
                                JSONObject jSONObject2 = new JSONObject();
                                String orderSuppNameKey = "SuppName";
                                String orderAddressKey = "Address1";
                                String orderCityKey = "City";
                                String orderDistKey = "Dist";
                                String orderCreatedByKey = "CreatedBy";
                                String orderCompIdKey = "CompId";
                                String orderAppIdKey = "AppId";
                                String orderBranchIdKey = "BranchId";
                                String orderZipKey = "Zip";
                                String orderStateKey = "State";
                                try {
                                    jSONObject2.put(orderCompIdKey, purchaseorderadd.companyId);
                                    jSONObject2.put(orderAppIdKey, purchaseorderadd.appId);
                                    jSONObject2.put(orderBranchIdKey, purchaseorderadd.branchId);
                                    TextInputEditText textInputEditText15 = purchaseorderadd.supplier_name;
                                    if (textInputEditText15 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("supplier_name");
                                        throw null;
                                    }
                                    jSONObject2.put(orderSuppNameKey, String.valueOf(textInputEditText15.getText()));
                                    TextInputEditText textInputEditText16 = purchaseorderadd.supplier_address;
                                    if (textInputEditText16 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("supplier_address");
                                        throw null;
                                    }
                                    jSONObject2.put(orderAddressKey, String.valueOf(textInputEditText16.getText()));
                                    TextInputEditText textInputEditText17 = purchaseorderadd.supplier_zipcode;
                                    if (textInputEditText17 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("supplier_zipcode");
                                        throw null;
                                    }
                                    jSONObject2.put(orderZipKey, String.valueOf(textInputEditText17.getText()));
                                    TextInputEditText textInputEditText18 = purchaseorderadd.suppliercity;
                                    if (textInputEditText18 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("suppliercity");
                                        throw null;
                                    }
                                    jSONObject2.put(orderCityKey, String.valueOf(textInputEditText18.getText()));
                                    TextInputEditText textInputEditText19 = purchaseorderadd.supplierstate;
                                    if (textInputEditText19 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("supplierstate");
                                        throw null;
                                    }
                                    jSONObject2.put(orderStateKey, String.valueOf(textInputEditText19.getText()));
                                    TextInputEditText textInputEditText20 = purchaseorderadd.supplierdistrict;
                                    if (textInputEditText20 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("supplierdistrict");
                                        throw null;
                                    }
                                    jSONObject2.put(orderDistKey, String.valueOf(textInputEditText20.getText()));
                                    jSONObject2.put(orderCreatedByKey, purchaseorderadd.createdBy);
                                } catch (Exception e2) {
                                    String.valueOf(e2);
                                }
                                // Callback code 9 keeps this screen's response apart from mode 0's
                                // code 6.
                                app.api.ApiHelpers.retailService(jSONObject2).addSupplier(jSONObject2.toString()).enqueue((retrofit2.Callback) new ChangeCallback(9, purchaseorderadd, alertDialog2));
                                return;
                            } else {
                                // Only a non-empty zip code of the wrong length gets here; this
                                // path returns, so none of the field errors below are shown.
                                Toast.makeText(purchaseorderadd, "Zip Code should be exactly 6 characters", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                }
                // Reached only when at least one of the three fields was empty. Each field is
                // tested again on its own, so an empty name and an empty zip code both get errors
                // while a filled address is left alone.
                TextInputEditText textInputEditText21 = purchaseorderadd.supplier_name;
                if (textInputEditText21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("supplier_name");
                    throw null;
                } else if (ViewInflater.textLength(textInputEditText21) == 0) {
                    ResponseValidator.showError(textInputLayout4, "Please Enter Supplier Name", SupportMenu.CATEGORY_MASK);
                }
                TextInputEditText textInputEditText22 = purchaseorderadd.supplier_address;
                if (textInputEditText22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("supplier_address");
                    throw null;
                } else if (ViewInflater.textLength(textInputEditText22) == 0) {
                    ResponseValidator.showError(textInputLayout5, "Please Enter Address1", SupportMenu.CATEGORY_MASK);
                }
                TextInputEditText textInputEditText23 = purchaseorderadd.supplier_zipcode;
                if (textInputEditText23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("supplier_zipcode");
                    throw null;
                } else if (ViewInflater.textLength(textInputEditText23) == 0) {
                    ResponseValidator.showError(textInputLayout6, "Please Enter Zipcode", SupportMenu.CATEGORY_MASK);
                }
                return;

            case 2:
                // Clears both input fields and resets the amount text to 0.00 on every click,
                // whichever panel is shown next.
                int bookingNoValue = MainBookingPageNew.NO_VALUE;

                ((TextInputEditText) target).setText("");
                ((TextInputEditText) first).setText("");
                ((TextView) second).setText("0.00");
                // View.GONE is 8 and View.VISIBLE is 0: if the third layout is gone it is shown
                // and the fourth hidden, otherwise the reverse. An INVISIBLE third layout also
                // takes the else branch, and afterwards exactly one of the two is visible.
                LinearLayout linearLayout = (LinearLayout) third;
                if (linearLayout.getVisibility() == 8) {
                    linearLayout.setVisibility(0);
                    ((LinearLayout) fourth).setVisibility(8);
                    return;
                } else {
                    linearLayout.setVisibility(8);
                    ((LinearLayout) fourth).setVisibility(0);
                    return;
                }

            case 3:
                // The adapter's listener must be a PriceChangeMain. Its save button becomes
                // visible as soon as a row is opened, even if the dialog is then closed without a
                // change.
                PriceChangeMain priceChangeMain = (PriceChangeMain) ((com.example.retailapllication.masters.pricechangemaster.PriceChangeAdapter) target).listener;
                priceChangeMain.saveButton.setVisibility(View.VISIBLE);
                AlertDialog.Builder builder = new AlertDialog.Builder(priceChangeMain);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                priceChangeMain.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Screens narrower than the configured tablet threshold get the inputdialaog2
                // layout and others get inputdialog; a 720-pixel width against a threshold of 900
                // selects inputdialaog2.
                int screenWidth = displayMetrics.widthPixels;
                View inflate = priceChangeMain.getLayoutInflater().inflate(
                        screenWidth < AppConfig.getTabletWidthThreshold(priceChangeMain.getApplicationContext()) ? R.layout.inputdialaog2 : R.layout.inputdialog,
                        null
                );
                builder.setView(inflate);
                AlertDialog alertDialog3 = builder.create();
                // The inflated layout must contain closed, Ok and rateedit as LinearLayouts, or
                // these casts fail.
                LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.closed);
                LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.Ok);
                LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(R.id.rateedit);
                // Builds one horizontal row with three header labels copied from the first three
                // views, then an editable rate field.
                LinearLayout linearLayout5 = new LinearLayout(priceChangeMain);
                linearLayout5.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins are in pixels: 10 on the left, top and right, none at the bottom.
                layoutParams.setMargins(10, 10, 10, 0);
                linearLayout5.setLayoutParams(layoutParams);
                TextView textView5 = new TextView(priceChangeMain);
                TextView textView6 = (TextView) first;
                PriceChangeMain.styleHeader(textView5, textView6.getText().toString());
                TextView textView7 = new TextView(priceChangeMain);
                TextView textView8 = (TextView) second;
                PriceChangeMain.styleHeader(textView7, textView8.getText().toString());
                TextView textView9 = new TextView(priceChangeMain);
                TextView textView10 = (TextView) third;
                PriceChangeMain.styleHeader(textView9, textView10.getText().toString());
                EditText editText = new EditText(priceChangeMain);
                TextView textView11 = (TextView) fourth;
                // Pre-fills the editor with the rate currently shown in the fourth view.
                editText.setText(textView11.getText().toString());
                // A width of 0 with weight 1 lets the editor take whatever width the three labels
                // leave.
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f
                );
                layoutParams1.gravity = Gravity.CENTER_VERTICAL;
                editText.setLayoutParams(layoutParams1);
                editText.setGravity(Gravity.CENTER);
                editText.setBackgroundResource(R.drawable.selected_search);
                int p = priceChangeMain.getResources().getDimensionPixelSize(R.dimen.PX5);
                editText.setPadding(0, p, 0, p);
                // TYPE_CLASS_NUMBER with no variation flags brings up a digits-only keyboard, so a
                // decimal point or sign cannot be typed.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                linearLayout5.addView(textView5);
                linearLayout5.addView(textView7);
                linearLayout5.addView(textView9);
                linearLayout5.addView(editText);
                linearLayout4.addView(linearLayout5);
                // Close is wired to DialogDismissListener with code 4, and OK to
                // DialogClickListener with code 1, which gets the screen, the editor, the rate
                // view and the dialog.
                linearLayout2.setOnClickListener(new DialogDismissListener(alertDialog3, 4));
                linearLayout3.setOnClickListener(
                        new app.callbacks.DialogClickListener(priceChangeMain, editText, textView11, alertDialog3, 1)
                );
                alertDialog3.show();
                String firstText = textView6.getText().toString();
                String secondText = textView8.getText().toString();
                String thirdText = textView10.getText().toString();
                String rateText = textView11.getText().toString();
                return;
            case 4:
                int noValue = EmployeeMaster.NO_VALUE;
                // The employee screen's shift field must be bound; if it is not, the check below
                // throws before any picker appears.
                EmployeeMaster employeeMaster = (EmployeeMaster) target;
                Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
                ValueHolder firstRef = (ValueHolder) first;
                ValueHolder secondRef = (ValueHolder) second;
                ValueHolder thirdRef = (ValueHolder) third;
                ValueHolder fourthRef = (ValueHolder) fourth;

                TextInputEditText timeField = employeeMaster.shiftTimeField;
                if (timeField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startAndEndTime");
                    throw null;
                }

                // Bundles the four holders so the selection listener gets all of them in one
                // object.
                EmployeeMaster.TimeValues timeValues = new EmployeeMaster.TimeValues(firstRef, secondRef, thirdRef, fourthRef);
                // MaterialTimePicker's format constants are 0 for a 12-hour clock and 1 for a
                // 24-hour clock, so the device setting maps directly onto them.
                int is24Hour = DateFormat.is24HourFormat(employeeMaster) ? 1 : 0;

                // The picker always opens at 7:00
                MaterialTimePicker dialogHolder = new MaterialTimePicker.Builder()
                        .setTimeFormat(is24Hour)
                        .setHour(7)
                        .setMinute(0)
                        .setTitleText("Select Start Time")
                        .setTheme(R.style.BubbleTimeStyle)
                        .build();
                // Shown through the activity's fragment manager under the tag startPicker; the
                // listener is added just after, before the user can press OK.
                dialogHolder.show(employeeMaster.getSupportFragmentManager(), "startPicker");

                // Handle time selection
                BookingClickListener listener = new BookingClickListener(dialogHolder, employeeMaster, is24Hour, timeField, timeValues);
                // BookingClickListener receives the picker, screen, format flag, shift field and
                // holders, and is registered only for the positive button.
                dialogHolder.addOnPositiveButtonClickListener(listener);
                return;

            default:
                // Puts the dine-in screen into name mode: the customer field is capped at 50
                // characters.
                DineInMaster dd2 = (DineInMaster) target;
                dd2.actvPhone.setFilters(new InputFilter[] {
                        new InputFilter.LengthFilter(50)
                });

                // deviceMode must be set before loadTableDetails reads it further down.
                dd2.deviceMode = "Name";
                dd2.actvPhone.setText("");
                dd2.actvPhone.setHint("");
                dd2.actvPhone.setHint("Select Customer");

                // Hides the payment layout and the first view, and clears any remarks typed
                // earlier.
                dd2.layoutPayment.setVisibility(View.GONE);
                ((LinearLayout)first).setVisibility(View.GONE);
                dd2.etRemarks.getText().clear();

                TextView dineIn = (TextView) second;
                TextView delivery = (TextView) third;
                TextView takeaway = (TextView) fourth;
                // Text input type lets the customer field take letters, matching the Select
                // Customer hint.
                dd2.actvPhone.setInputType(InputType.TYPE_CLASS_TEXT);
                dd2.loadTableDetails(dd2.deviceMode);
                // Dine-in and takeaway get the blue background and delivery gets the orange
                // outline; all three texts end up white.
                dineIn.setBackgroundResource(R.drawable.blue_background);
                delivery.setBackgroundResource(R.drawable.dinein_orange_outline);
                takeaway.setBackgroundResource(R.drawable.blue_background);

                delivery.setTextColor(Color.WHITE);
                dineIn.setTextColor(ResourceHelper.getColor(dd2, R.color.white));
                takeaway.setTextColor(ResourceHelper.getColor(dd2, R.color.white));
        }
    }
}
