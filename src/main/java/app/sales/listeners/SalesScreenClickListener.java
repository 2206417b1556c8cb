/*
 * A single click handler that the sales screen activity reuses for many buttons. The action code
 * given at construction picks one branch of onClick, and each branch works through the shared
 * screen object instead of keeping state of its own. Two helper methods check form input and post
 * a new or edited customer, or a quick-add product, as JSON through the retail service, then hand
 * the reply to a callback together with the bottom sheet. The largest branch collects the selected
 * bill's booking, payment order and transaction, splits its token items into print groups
 * according to login preference flags, and sends a bill plus one token per group to a USB,
 * Bluetooth or port printer path. The other branches toggle panels, the torch, the scanner, the
 * scale connection, the product list, and the date and tax pickers.
 */
package app.sales.listeners;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.example.retailapllication.R;
import kotlin.collections.CollectionsKt;
import app.booking.handlers.ScreenMessageDispatcher;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.hardware.usb.UsbManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.serial.PayloadDispatcher;
import app.dialog.DatePickerListener;
import app.printing.ActionRunnable;
import app.dispatch.InputTexts;
import app.dispatch.ItemPrintRunnable;
import app.printing2.AppMessagesKt;
import app.printing2.ReceiptBuilder;
import printing.PrintJob;
import printing.PrintTask;
import printing.PrintTaskEvents;
import app.sales.adapters.SearchedProductAdapter;
import device.DeviceTypeHelper;
import app.util.ViewInflater;
import app.weighing.BasicScaleConnection;
import app.weighing.CallbackScaleConnection;
import app.weighing.config.ScaleFrameConfig;
import app.weighing.config.ScaleParserConfig;
import kotlin.jvm.internal.Intrinsics;

import com.example.retailapllication.bean.CustomerMobileNumbeResponse;
import com.example.retailapllication.bean.LoginPreferenceCheckMainRes;
import com.example.retailapllication.bean.LoginPreferenceCheckSettingDtlDetail;
import com.example.retailapllication.bean.PaymentOrderDtl;
import com.example.retailapllication.bean.PaymentTransactionResponse;
import com.example.retailapllication.bean.PostBookingOrderDetails;
import com.example.retailapllication.bean.PostBookingProductDetails;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile.IncreaseQuantityListener;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile.DecreaseQuantityListener;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile.ProductAddedListener;
import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every view field read from the screen is null-checked first; if a field was never assigned, the
 * Kotlin intrinsic throws UninitializedPropertyAccessException, and the message carries the name
 * string passed to it.
 */
public final class SalesScreenClickListener implements View.OnClickListener {

    /**
     * Selects the branch of onClick. Values 0 to 17 have their own cases, and any other value
     * falls to the default, which opens the tax dropdown.
     */
    public final int action;
    /**
     * The activity whose fields and methods every branch reads and changes; one listener instance
     * per button shares it with all the others.
     */
    public final SalesScreenMobile screen;

    /**
     * Both values are fixed for the life of the listener, so one button always performs the same
     * action.
     */
    public SalesScreenClickListener(int action, SalesScreenMobile screen) {
        this.action = action;
        this.screen = screen;
    }

    /**
     * Reads the five customer inputs, checks them in a fixed order, and stops at the first failing
     * rule with a short toast. Only a fully valid form produces a JSON post, and editMode decides
     * which payload shape and which callback class are used.
     */
    private final void saveCustomer(final View view) {
        SalesScreenMobile this$0 = this.screen;
        int customerListSize2 = SalesScreenMobile.MAX_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        EditText editText = this$0.phoneNumber_AC;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumber_AC");
            throw null;
        }

        // The phone field is trimmed with Kotlin's trim, so a number typed with only surrounding
        // spaces counts as empty in the check below.
        String phoneNumber = kotlin.text.StringsKt.trim(editText.getText().toString()).toString();
        TextInputEditText customerNameInput = this$0.customerName_AC;
        if (customerNameInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerName_AC");
            throw null;
        }
        String customerName = InputTexts.trimmedText(customerNameInput);
        TextInputEditText customerAddressInput = this$0.customerAddress_AC;
        if (customerAddressInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerAddress_AC");
            throw null;
        }
        String customerAddress = InputTexts.trimmedText(customerAddressInput);
        TextInputEditText zipcodeInput = this$0.zipcode_AC;
        if (zipcodeInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("zipcode_AC");
            throw null;
        }
        String zipcode = InputTexts.trimmedText(zipcodeInput);
        TextInputEditText customerGstInput = this$0.customerGST_AC;
        if (customerGstInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerGST_AC");
            throw null;
        }
        String customerGST = InputTexts.trimmedText(customerGstInput);

        // Only the first rule that fails is reported. For example, an empty phone with an invalid
        // GST shows only the mobile number message.
        if (phoneNumber.length() == 0) {
            Toast.makeText(this$0, "Mobile number is empty", Toast.LENGTH_SHORT).show();
        } else if (customerAddress.length() > 0 && zipcode.length() == 0) {
            Toast.makeText(this$0, "Zipcode is required when address is entered", Toast.LENGTH_SHORT).show();
        } else if (customerGST.length() > 0 && !Pattern.compile("^[0-9A-Z]{15}$").matcher(customerGST).matches()) {
            Toast.makeText(this$0, "Invalid GST number", Toast.LENGTH_SHORT).show();
        } else {
            // The third argument turns off case folding, so only the exact text "edit" takes this
            // branch; a null or differently cased editMode falls through to the add branch.
            if (kotlin.text.StringsKt.equals(this$0.editMode, "edit", false)) {

                // The bottom sheet is fetched before the request so it can be passed to the
                // callback; if it was never assigned, the click throws before anything is sent.
                com.google.android.material.bottomsheet.BottomSheetDialog BSDAddCus = this$0.BSDAddCus;
                if (BSDAddCus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("BSDAddCus");
                    throw null;
                }

                JSONObject jsonObject = new JSONObject();
                try {
                    // Each id is forced non-null. A null compId, branchId, userId or appId throws
                    // a null-pointer error that the JSONException catch below does not handle, so
                    // no request is made.
                    Integer num = this$0.compId;
                    Intrinsics.checkNotNull(num);
                    jsonObject.put("CompId", num.intValue());

                    Integer num2 = this$0.branchId;
                    Intrinsics.checkNotNull(num2);
                    jsonObject.put("BranchId", num2.intValue());

                    jsonObject.put("CustName", customerName);
                    jsonObject.put("CustGSTIN", customerGST);
                    jsonObject.put("CustMobile", phoneNumber);

                    Integer num3 = this$0.userId;
                    Intrinsics.checkNotNull(num3);
                    jsonObject.put("CreatedBy", num3.intValue());

                    Integer num4 = this$0.appId;
                    Intrinsics.checkNotNull(num4);
                    jsonObject.put("AppId", num4.intValue());
                    jsonObject.put("City", this$0.getPincodeTaluk());
                    jsonObject.put("Dist", this$0.getCurrentBillId());
                    jsonObject.put("State", this$0.getPincodeState());
                    jsonObject.put("Address1", customerAddress);
                    jsonObject.put("Zip", zipcode);
                    jsonObject.put("UserId", this$0.userId);
                    jsonObject.put("OfferActiveStatus", "A");
                    jsonObject.put("OfferValue", 0);
                    jsonObject.put("CustEmail", "");
                    jsonObject.put("CustShortName", "");
                    CustomerMobileNumbeResponse customerMobileNumbeResponse = this$0.customerResponse;
                    // A missing customer response, or one with no id, turns into an empty string,
                    // so the CustId and AddId keys are always present in the edit payload.
                    String custId = customerMobileNumbeResponse != null ? customerMobileNumbeResponse.getCustId() : null;
                    if (custId == null) {
                        custId = "";
                    }
                    jsonObject.put("CustId", custId);
                    CustomerMobileNumbeResponse customerMobileNumbeResponse2 = this$0.customerResponse;
                    String addId = customerMobileNumbeResponse2 != null ? customerMobileNumbeResponse2.getAddId() : null;
                    if (addId == null) {
                        addId = "";
                    }
                    jsonObject.put("AddId", addId);
                    jsonObject.put("OfferType", "P");
                    jsonObject.put("MarriedStatus", "N");
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                String jsonString2 = jsonObject.toString();
                // The JSON object is passed to build the service, and its string form becomes the
                // request body. The reply goes to CustomerDetailsCallback with the name, phone and
                // sheet.
                app.api.ApiHelpers.retailService(jsonObject).addCustomerWithDetails(jsonString2)
                        .enqueue(new CustomerDetailsCallback(this$0, customerName, phoneNumber, BSDAddCus));

            } else {

                // Add branch: same identity and address fields as the edit branch, but without
                // CustId, AddId, UserId, the offer fields, the email fields or the marital flag.
                com.google.android.material.bottomsheet.BottomSheetDialog BSDAddCus = this$0.BSDAddCus;
                if (BSDAddCus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("BSDAddCus");
                    throw null;
                }
                JSONObject jsonObject = new JSONObject();
                try {

                    Integer num = this$0.compId;
                    Intrinsics.checkNotNull(num);
                    jsonObject.put("CompId", num.intValue());

                    Integer num2 = this$0.branchId;
                    Intrinsics.checkNotNull(num2);
                    jsonObject.put("BranchId", num2.intValue());
                    jsonObject.put("CustName", customerName);
                    jsonObject.put("CustGSTIN", customerGST);
                    jsonObject.put("CustMobile", phoneNumber);

                    Integer num3 = this$0.userId;
                    Intrinsics.checkNotNull(num3);
                    jsonObject.put("CreatedBy", num3.intValue());

                    Integer num4 = this$0.appId;
                    Intrinsics.checkNotNull(num4);
                    jsonObject.put("AppId", num4.intValue());
                    jsonObject.put("City", this$0.getPincodeTaluk());
                    jsonObject.put("Dist", this$0.getCurrentBillId());
                    jsonObject.put("State", this$0.getPincodeState());
                    jsonObject.put("Address1", customerAddress);
                    jsonObject.put("Zip", zipcode);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                String jsonString = jsonObject.toString();
                // Add replies go to CustomerDetailCallback, a different class from the one used by
                // the edit branch, with the same arguments.
                app.api.ApiHelpers.retailService(jsonObject).addCustomerWithDetails(jsonString)
                        .enqueue(new CustomerDetailCallback(this$0, customerName, phoneNumber, BSDAddCus));
            }
        }
    }

    /**
     * Checks the quick-add product form in order (name, quantity, MRP, retail), then checks the
     * prices numerically, and only then builds and posts the product JSON. Each failure shows one
     * toast and sends nothing.
     */
    private final void saveProduct(final View view) {
        SalesScreenMobile this$0 = this.screen;
        int customerListSize2 = SalesScreenMobile.MAX_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        EditText productNameInput = this$0.productName;
        if (productNameInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productName");
            throw null;
        }
        // These four checks only test for empty text; whether the values are numbers is checked
        // after all four pass.
        if (ViewInflater.textLength(productNameInput) == 0) {
            Toast.makeText(this$0, "Please Enter Product Name", Toast.LENGTH_SHORT).show();
            return;
        }
        TextInputEditText sizeInput = this$0.size;
        if (sizeInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("size");
            throw null;
        }
        if (ViewInflater.textLength(sizeInput) == 0) {
            Toast.makeText(this$0, "Please Enter Quantity", Toast.LENGTH_SHORT).show();
            return;
        }
        TextInputEditText mrpInput = this$0.mrp_gm;
        if (mrpInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mrp_gm");
            throw null;
        }
        if (ViewInflater.textLength(mrpInput) == 0) {
            Toast.makeText(this$0, "Please Enter MRP", Toast.LENGTH_SHORT).show();
            return;
        }
        TextInputEditText sellPriceInput = this$0.sellPrice_gm;
        if (sellPriceInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sellPrice_gm");
            throw null;
        }
        if (ViewInflater.textLength(sellPriceInput) == 0) {
            Toast.makeText(this$0, "Please Enter Retail", Toast.LENGTH_SHORT).show();
        } else {
            TextInputEditText textInputEditText = this$0.mrp_gm;
            if (textInputEditText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mrp_gm");
                throw null;
            }
            // Text that is not a number parses to 0.0, so "abc" in the MRP field is reported as
            // "MRP should not be 0" rather than as a format error.
            Double parsedDouble1 = kotlin.text.StringsKt.toDoubleOrNull(String.valueOf(textInputEditText.getText()));
            double mrpProduct = parsedDouble1 != null ? parsedDouble1.doubleValue() : 0.0d;
            TextInputEditText textInputEditText2 = this$0.sellPrice_gm;
            if (textInputEditText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sellPrice_gm");
                throw null;
            }
            Double parsedDouble2 = kotlin.text.StringsKt.toDoubleOrNull(String.valueOf(textInputEditText2.getText()));
            double priceProduct = parsedDouble2 != null ? parsedDouble2.doubleValue() : 0.0d;
            // The int cast truncates before comparing with zero. An MRP of 0.5 becomes 0 and is
            // rejected, while 1.9 becomes 1 and passes; the comparison at the retail-versus-MRP
            // step uses the full doubles.
            if (((int) mrpProduct) == 0) {

                Toast.makeText(this$0, "MRP should not be 0", Toast.LENGTH_SHORT).show();
            } else if (((int) priceProduct) == 0) {
                Toast.makeText(this$0, "Retail should not be 0", Toast.LENGTH_SHORT).show();
            } else if (priceProduct >= mrpProduct) {
                Toast.makeText(this$0, "Retail must be less than MRP", Toast.LENGTH_SHORT).show();
            } else {
                com.google.android.material.bottomsheet.BottomSheetDialog bsdQA = this$0.BSDQucikAdd;
                if (bsdQA == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("BSDQucikAdd");
                    throw null;
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    EditText prName = this$0.productName;
                    if (prName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productName");
                        throw null;
                    }
                    // MRP and SellPrice are sent as the raw typed strings, not as the parsed
                    // doubles checked above.
                    jsonObject.put("ProdName", String.valueOf(prName.getText()));

                    TextInputEditText tv_size_f6 = this$0.size;
                    if (tv_size_f6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("size");
                        throw null;
                    }
                    jsonObject.put("Size", String.valueOf(tv_size_f6.getText()));
                    jsonObject.put("UOM", this$0.getUomConfigId());
                    TextInputEditText mgr_gm = this$0.mrp_gm;
                    if (mgr_gm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mrp_gm");
                        throw null;
                    }
                    jsonObject.put("MRP", String.valueOf(mgr_gm.getText()));
                    TextInputEditText sell_price_gm = this$0.sellPrice_gm;
                    if (sell_price_gm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sellPrice_gm");
                        throw null;
                    }
                    jsonObject.put("SellPrice", String.valueOf(sell_price_gm.getText()));
                    Integer num = this$0.compId;
                    Intrinsics.checkNotNull(num);
                    jsonObject.put("CompId", num.intValue());

                    Integer num2 = this$0.branchId;
                    Intrinsics.checkNotNull(num2);
                    jsonObject.put("BranchId", num2.intValue());

                    Integer num3 = this$0.appId;
                    Intrinsics.checkNotNull(num3);
                    jsonObject.put("AppId", num3.intValue());
                    jsonObject.put("ProdType", this$0.getProductConfigId());
                    jsonObject.put("ProdCat", this$0.getGeneralConfigId());
                    jsonObject.put("QtyBasedPrice", "N");
                    // org.json treats put with a null value as removing the key, so
                    // ProdQtywisePriceDetails and a null QRCode never appear in the sent text.
                    jsonObject.put("ProdQtywisePriceDetails", null);
                    jsonObject.put("StockAvailable", "N");
                    jsonObject.put("TokenAvailable", "N");
                    jsonObject.put("SuppId", this$0.selectedMode);
                    // These defaults are overwritten by the barcode check below, which sets both
                    // keys again.
                    jsonObject.put("AutoGenerateQr", "N");
                    jsonObject.put("QRCode", null);

                    EditText enterBarcodeQA = this$0.enter_barcode_QA;
                    if (enterBarcodeQA == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("enter_barcode_QA");
                        throw null;
                    }
                    Editable text = enterBarcodeQA.getText();
                    // Without a typed barcode the server generates the QR code
                    if (text == null || kotlin.text.StringsKt.isBlank(text)) {
                        jsonObject.put("AutoGenerateQr", "Y");
                        jsonObject.put("QRCode", null);
                    } else {
                        // A barcode that is not blank is sent exactly as typed, including any
                        // surrounding spaces; text made only of whitespace counts as blank and
                        // takes the auto-generate path.
                        jsonObject.put("AutoGenerateQr", "N");

                        EditText enterBarcodeQA2 = this$0.enter_barcode_QA;
                        if (enterBarcodeQA2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("enter_barcode_QA");
                            throw null;
                        }
                        jsonObject.put("QRCode", enterBarcodeQA2.getText().toString());
                    }
                    Integer num4 = this$0.userId;
                    Intrinsics.checkNotNull(num4);
                    jsonObject.put("CreatedBy", num4.intValue());

                    try {

                        // The current time is formatted in UTC with a literal Z. For example, a
                        // device at UTC+5:30 showing 14:30 sends "T09:00:00.000Z" for that moment.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
                        dateFormat.setTimeZone(utcTimeZone);
                        String currentDateTime3 = dateFormat.format(new Date());
                        jsonObject.put("InwardDate", currentDateTime3);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    TextInputEditText tv_cess_f6 = this$0.cess;
                    if (tv_cess_f6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cess");
                        throw null;
                    }
                    // The optional fields Cess, TaxId, WhSalePrice and HSNCode are added only when
                    // their inputs hold text; otherwise the key is left out entirely.
                    if (String.valueOf(tv_cess_f6.getText()).length() > 0) {
                        TextInputEditText tv_cess_f62 = this$0.cess;
                        if (tv_cess_f62 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cess");
                            throw null;
                        }
                        jsonObject.put("Cess", String.valueOf(tv_cess_f62.getText()));
                    }

                    EditText taxACTV = this$0.taxACTV;
                    if (taxACTV == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taxACTV");
                        throw null;
                    }
                    // When the tax field has any text, the id sent is screen.orderRef, not the
                    // displayed tax text.
                    if (taxACTV.getText().toString().length() > 0) {
                        jsonObject.put("TaxId", this$0.orderRef);
                    }

                    TextInputEditText whoSalePrice = this$0.whosale_price;
                    if (whoSalePrice == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("whosale_price");
                        throw null;
                    }
                    if (String.valueOf(whoSalePrice.getText()).length() > 0) {
                        TextInputEditText whoSalePrice2 = this$0.whosale_price;
                        if (whoSalePrice2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("whosale_price");
                            throw null;
                        }
                        jsonObject.put("WhSalePrice", String.valueOf(whoSalePrice2.getText()));
                    }

                    TextInputEditText hsnACTV = this$0.hsn;
                    if (hsnACTV == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hsn");
                        throw null;
                    }
                    if (String.valueOf(hsnACTV.getText()).length() > 0) {
                        TextInputEditText hsnACTV2 = this$0.hsn;
                        if (hsnACTV2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("hsn");
                            throw null;
                        }
                        jsonObject.put("HSNCode", String.valueOf(hsnACTV2.getText()));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

                String jsonString3 = jsonObject.toString();

                // The quick-add sheet goes with the request so that ProductLookupCallback receives
                // it with the screen.
                app.api.ApiHelpers.retailService(jsonObject).addothersreturnMain(jsonString3)
                        .enqueue(new ProductLookupCallback(this$0, bsdQA));
            }
        }
    }

    /**
     * Routes the tap to one branch using the fixed action code. Each branch ends with its own
     * return, so no two branches run for one tap.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SalesScreenMobile this$0 = this.screen;
                int customerListSize2 = SalesScreenMobile.MAX_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The row is added only while addViewFlag is "Y". The flag becomes "N" at once, so
                // repeated taps add nothing while it stays "N".
                if (Intrinsics.areEqual(this$0.addViewFlag, "Y")) {
                    this$0.addViewFlag = "N";
                    LinearLayout dynamicAddView = this$0.dynamicaddview;
                    if (dynamicAddView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dynamicaddview");
                        throw null;
                    }
                    this$0.addSplitRow(dynamicAddView);
                }
                return;
            }
            case 1: {
                SalesScreenMobile this$0 = this.screen;
                int customerListSize2 = SalesScreenMobile.MAX_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The channel is passed as the literal text "WhatsApp", so the screen's handling
                // depends on matching that exact string.
                this$0.onShareChannelSelected("WhatsApp");
                return;
            }
            case 2: {
                SalesScreenMobile this$0 = this.screen;
                int customerListSize2 = SalesScreenMobile.MAX_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The flag is set before the selection and the tabs are refreshed, so both
                // refreshes see screen 1 as selected; the shared bill data is cleared afterwards
                // through a static call.
                this$0.isScreen1Selected = true;
                this$0.updateScreenSelection();
                this$0.refreshTabs();
                SalesScreenMobile.clearSharedBillData();
                return;
            }
            case 3: {
                SalesScreenMobile this$0 = this.screen;
                int customerListSize2 = SalesScreenMobile.MAX_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LinearLayout linearLayout = this$0.additionalDetailsLayout;
                if (linearLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("additionalDetailsChild_LL_PE");
                    throw null;
                }
                // A visibility of 0 means VISIBLE. An open panel collapses and its arrow turns
                // back to 0 degrees; a closed one expands and the arrow turns to 180, both over
                // 200 ms.
                if (linearLayout.getVisibility() == 0) {
                    LinearLayout linearLayout2 = this$0.additionalDetailsLayout;
                    if (linearLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("additionalDetailsChild_LL_PE");
                        throw null;
                    }
                    SalesScreenMobile.collapseLayout(linearLayout2);

                    ImageView imageView = this$0.addProductIcon;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addDtl_IV_PE");
                        throw null;
                    }
                    ViewPropertyAnimator viewPropertyAnimator = imageView.animate();
                    if (viewPropertyAnimator != null) {
                        ViewPropertyAnimator viewPropertyAnimator2 = viewPropertyAnimator.rotation(0.0f);
                        if (viewPropertyAnimator2 != null) {
                            ViewPropertyAnimator duration2 = viewPropertyAnimator2.setDuration(200L);
                            if (duration2 != null) {
                                duration2.start();
                            }
                        }
                    }

                    return;

                } else {
                    LinearLayout linearLayout3 = this$0.additionalDetailsLayout;
                    if (linearLayout3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("additionalDetailsChild_LL_PE");
                        throw null;
                    }
                    SalesScreenMobile.expandLayout(linearLayout3);
                    ImageView imageView2 = this$0.addProductIcon;
                    if (imageView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addDtl_IV_PE");
                        throw null;
                    }
                    ViewPropertyAnimator viewPropertyAnimator3 = imageView2.animate();
                    if (viewPropertyAnimator3 != null) {
                        ViewPropertyAnimator viewPropertyAnimator4 = viewPropertyAnimator3.rotation(180.0f);
                        if (viewPropertyAnimator4 != null) {
                            ViewPropertyAnimator duration2 = viewPropertyAnimator4.setDuration(200L);
                            if (duration2 != null) {
                                duration2.start();
                            }
                        }
                    }
                    return;
                }
            }
            case 4: {
                final SalesScreenMobile this$02 = this.screen;
                int customerListSize2 = SalesScreenMobile.MAX_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");

                // USB counts as connected only when the helper returns a connection and the "usb"
                // system service really is a UsbManager. Any exception leaves the flag false.
                boolean usbConnected = false;
                try {
                    usb.UsbConnection usbConnection = DeviceTypeHelper.getUsbConnection(this$02);
                    Object systemService = this$02.getSystemService("usb");
                    UsbManager usbManager = systemService instanceof UsbManager ? (UsbManager) systemService : null;
                    String usbManagerStr = Objects.toString(usbManager);
                    String usbConnectionStr = Objects.toString(usbConnection);
                    if (usbConnection != null && usbManager != null) {
                        usbConnected = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this$02.usbPrinterConnected = usbConnected;
                // Bluetooth counts as ready when a paired device is found; exceptions are
                // swallowed and leave it false. Both results are stored on the screen and checked
                // again below.
                boolean bluetoothAvailable = false;
                try {
                    bluetooth.PairedDeviceFinder bluetoothHelper = new bluetooth.PairedDeviceFinder();
                    Object deviceObj = bluetoothHelper.findPairedDevice();
                    bluetoothAvailable = (deviceObj != null);
                } catch (Exception ignored) {
                }
                this$02.deviceReady = bluetoothAvailable;

                // The booking, payment order and payment transaction are looked up in three
                // per-tab maps by the selected tab key. A null key gives null for all three, and
                // only a missing booking stops printing.
                Map displayOrderMapRP = this$02.bookedOrders;

                String str2 = this$02.selectedKey;
                final kotlin.Pair displayOrderRP = str2 != null ? (kotlin.Pair) displayOrderMapRP.get(str2) : null;

                Map paymentOrderMapRP = this$02.cachedTabMap;
                String str3 = this$02.selectedKey;
                final PaymentOrderDtl paymentOrderRP = str3 != null ? (PaymentOrderDtl) paymentOrderMapRP.get(str3) : null;

                Map paymentTransactionMap = this$02.paymentResponses;
                String str4 = this$02.selectedKey;
                final PaymentTransactionResponse paymentTransactionRP = str4 != null ? (PaymentTransactionResponse) paymentTransactionMap.get(str4) : null;

                // Scans every preference's setting details for TokenOnly set to exactly "Y",
                // stopping at the first match. A null or empty preference list leaves the flag
                // false.
                ArrayList<LoginPreferenceCheckMainRes> preferenceList = this$02.loginPreferences;
                boolean hasTokenOnly = false;
                if (preferenceList != null && !preferenceList.isEmpty()) {
                    for (LoginPreferenceCheckMainRes response : preferenceList) {
                        List<LoginPreferenceCheckSettingDtlDetail> details = response.getSettingDtlDetails();
                        if (details != null) {
                            Iterable<LoginPreferenceCheckSettingDtlDetail> $this$any$iv = details;
                            Collection it = details;
                            if ((!(it instanceof Collection) || !it.isEmpty())) {
                                Iterator<LoginPreferenceCheckSettingDtlDetail> it2 = $this$any$iv.iterator();

                                LoginPreferenceCheckSettingDtlDetail entry;
                                while (it2.hasNext()) {
                                    entry = it2.next();
                                    if (Intrinsics.areEqual(entry.getSettingIdName(), "TokenOnly")
                                    && Intrinsics.areEqual(entry.getSettingValue(), "Y")) {
                                        hasTokenOnly = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (hasTokenOnly) break;
                    }
                }

                // Same scan for AllProductindividualToken. The two flags together choose how token
                // items are grouped into print jobs below.
                ArrayList<LoginPreferenceCheckMainRes> preferenceList2 = this$02.loginPreferences;
                boolean hasIndividualToken = false;
                if (preferenceList2 != null && !preferenceList2.isEmpty()) {
                    for (LoginPreferenceCheckMainRes response2 : preferenceList2) {
                        List<LoginPreferenceCheckSettingDtlDetail> details2 = response2.getSettingDtlDetails();
                        if (details2 != null) {
                            Iterable<LoginPreferenceCheckSettingDtlDetail> $this$any$iv = details2;
                            Collection it = details2;
                            if ((!(it instanceof Collection) || !it.isEmpty())) {
                                Iterator<LoginPreferenceCheckSettingDtlDetail> it2 = $this$any$iv.iterator();

                                LoginPreferenceCheckSettingDtlDetail entry;
                                while (it2.hasNext()) {
                                    entry = it2.next();
                                    if (Intrinsics.areEqual(entry.getSettingIdName(), "AllProductindividualToken")
                                            && Intrinsics.areEqual(entry.getSettingValue(), "Y")) {
                                        hasIndividualToken = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (hasIndividualToken) break;
                    }
                }
                if (displayOrderRP != null) {
                    PostBookingOrderDetails billOrderDetails = (PostBookingOrderDetails) displayOrderRP.getSecond();
                    if (billOrderDetails != null) {
                        List<PostBookingProductDetails> productDetails = billOrderDetails.getProductDetails();
                        final ArrayList<List<PostBookingProductDetails>> printQueue = new ArrayList<>();
                        // When both flags are set, token items are grouped by counter, and token
                        // items without a counter are each queued alone. With only TokenOnly, all
                        // token items form one group. Otherwise the same grouping as the first
                        // case is built.
                        if (hasIndividualToken && hasTokenOnly) {
                            // A booking whose product list is null throws here instead of printing
                            // nothing.
                            Intrinsics.checkNotNull(productDetails);
                            Iterable<PostBookingProductDetails> iterable = (Iterable<PostBookingProductDetails>) productDetails;

                            // Token items with a counter, one print job per counter
                            Collection<PostBookingProductDetails> destination$iv$iv = new ArrayList<>();

                            for (Object element$iv$iv : iterable) {
                                PostBookingProductDetails item = (PostBookingProductDetails) element$iv$iv;
                                if (Intrinsics.areEqual(item.getTokenAvailable(), "Y")) {
                                    String counterName = item.getCounterName();
                                    if (counterName != null && counterName.length() != 0) {
                                        destination$iv$iv.add(item);
                                    }
                                }
                            }

                            Iterable iterable1 = (Iterable) destination$iv$iv;
                            // A LinkedHashMap keeps counters in the order they are first seen. For
                            // example, items A at K1, B at K2 and C at K1 give the groups [A, C]
                            // then [B].
                            final Map grouped = new LinkedHashMap();
                            for (Object element$iv : iterable1) {
                                PostBookingProductDetails it = (PostBookingProductDetails) element$iv;
                                String key = it.getCounterName();
                                Object value2 = grouped.get(key);
                                if (value2 == null) {
                                    value2 = new ArrayList();
                                    grouped.put(key, value2);
                                }
                                ((List) value2).add(element$iv);
                            }
                            final Iterable<List> iterable2 = grouped.values();
                            final Collection destination$iv$iv2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                            for (List t : iterable2) {
                                destination$iv$iv2.add(CollectionsKt.toList((Iterable) t));
                            }
                            List it2 = (List) destination$iv$iv2;
                            printQueue.addAll(it2);
                            // Token items without a counter, one print job per item
                            Iterable<PostBookingProductDetails> iterable3 = (Iterable<PostBookingProductDetails>) productDetails;
                            final Collection destination$iv$iv3 = new ArrayList();
                            for (Object element$iv$iv2 : iterable3) {
                                PostBookingProductDetails it3 = (PostBookingProductDetails) element$iv$iv2;
                                if (Intrinsics.areEqual(it3.getTokenAvailable(), "Y")) {
                                    String counterName = it3.getCounterName();
                                    if (counterName == null || counterName.length() == 0) {
                                        destination$iv$iv3.add(element$iv$iv2);
                                    } else {
                                        String counterName2 = it3.getCounterName();
                                        if (Intrinsics.areEqual(counterName2, "null") || counterName2 == null) {
                                            destination$iv$iv3.add(element$iv$iv2);
                                        }
                                    }
                                }
                            }
                            final Iterable $this$mapTo$iv$iv2 = (Iterable) destination$iv$iv3;
                            for (Object item$iv$iv : $this$mapTo$iv$iv2) {
                                PostBookingProductDetails it4 = (PostBookingProductDetails) item$iv$iv;
                                List<PostBookingProductDetails> individualList = CollectionsKt.listOf(it4);
                                printQueue.add(individualList);
                            }
                        } else if (hasTokenOnly) {
                            Intrinsics.checkNotNull(productDetails);
                            Iterable<PostBookingProductDetails> iterable = (Iterable<PostBookingProductDetails>) productDetails;
                            Collection<PostBookingProductDetails> destination$iv$iv = new ArrayList();
                            for (Object element$iv$iv : iterable) {
                                PostBookingProductDetails it = (PostBookingProductDetails) element$iv$iv;
                                if (Intrinsics.areEqual(it.getTokenAvailable(), "Y")) {
                                    destination$iv$iv.add(it);
                                }
                            }
                            printQueue.add((List<PostBookingProductDetails>) destination$iv$iv);
                        } else {
                            Intrinsics.checkNotNull(productDetails);
                            Iterable<PostBookingProductDetails> iterable = (Iterable<PostBookingProductDetails>) productDetails;

                            Collection<PostBookingProductDetails> destination$iv$iv = new ArrayList();

                            for (Object element$iv$iv : iterable) {
                                PostBookingProductDetails item = (PostBookingProductDetails) element$iv$iv;
                                if (Intrinsics.areEqual(item.getTokenAvailable(), "Y")) {
                                    String counterName = item.getCounterName();
                                    if (counterName != null && counterName.length() != 0) {
                                        destination$iv$iv.add(item);
                                    }
                                }
                            }
                            Iterable iterable1 = (Iterable) destination$iv$iv;
                            final Map grouped = new LinkedHashMap();
                            for (Object element$iv : iterable1) {
                                PostBookingProductDetails it = (PostBookingProductDetails) element$iv;
                                String key = it.getCounterName();
                                Object value2 = grouped.get(key);
                                if (value2 == null) {
                                    value2 = new ArrayList();
                                    grouped.put(key, value2);
                                }
                                ((List) value2).add(element$iv);
                            }
                            final Iterable<List> iterable2 = grouped.values();
                            Collection destination$iv$iv2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                            for (List t : iterable2) {
                                destination$iv$iv2.add(CollectionsKt.toList((Iterable) t));
                            }
                            List it2 = (List) destination$iv$iv2;
                            printQueue.addAll(it2);
                            Iterable $this$map$iv2 = (Iterable) productDetails;
                            final Collection destination$iv$iv3 = new ArrayList();
                            for (Object element$iv$iv2 : $this$map$iv2) {
                                PostBookingProductDetails it3 = (PostBookingProductDetails) element$iv$iv2;
                                if (Intrinsics.areEqual(it3.getTokenAvailable(), "Y")) {
                                    String counterName = it3.getCounterName();
                                    if (counterName == null || counterName.length() == 0) {
                                        destination$iv$iv3.add(element$iv$iv2);
                                    } else {
                                        String counterName2 = it3.getCounterName();
                                        if (Intrinsics.areEqual(counterName2, "null") || counterName2 == null) {
                                            destination$iv$iv3.add(element$iv$iv2);
                                        }
                                    }
                                }
                            }
                            final Iterable $this$mapTo$iv$iv2 = (Iterable) destination$iv$iv3;
                            for (Object item$iv$iv : $this$mapTo$iv$iv2) {
                                PostBookingProductDetails it4 = (PostBookingProductDetails) item$iv$iv;
                                List<PostBookingProductDetails> individualList = CollectionsKt.listOf(it4);
                                printQueue.add(individualList);
                            }
                        }
                        // USB takes priority. The receiver is given the booking, payment data and
                        // print queue, permission is requested, and the click returns so the
                        // Bluetooth and port paths do not also run.
                        if (this$02.usbPrinterConnected) {
                            this$02.broadcastReceiver = new UsbPermissionReceiver(this$02, displayOrderRP, paymentOrderRP, paymentTransactionRP, printQueue);
                            ReceiptBuilder.requestUsbPermission(this$02, this$02.broadcastReceiver);
                            return;
                        }
                        boolean bluetoothReady = this$02.deviceReady;
                        // Each missing Bluetooth permission is requested on its own with codes 1
                        // to 4, and the click then ends without printing anything.
                        if (bluetoothReady) {
                            if (ContextCompat.checkSelfPermission(this$02, "android.permission.BLUETOOTH") != 0) {
                                ActivityCompat.requestPermissions(this$02, new String[]{"android.permission.BLUETOOTH"}, 1);
                                return;
                            }

                            if (ContextCompat.checkSelfPermission(this$02, "android.permission.BLUETOOTH_ADMIN") != 0) {
                                ActivityCompat.requestPermissions(this$02, new String[]{"android.permission.BLUETOOTH_ADMIN"}, 2);
                                return;
                            }

                            // From API 31 (Android 12), BLUETOOTH_CONNECT and BLUETOOTH_SCAN are
                            // runtime permissions, so they are checked only on those versions.
                            if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(this$02, "android.permission.BLUETOOTH_CONNECT") != 0) {
                                ActivityCompat.requestPermissions(this$02, new String[]{"android.permission.BLUETOOTH_CONNECT"}, 3);
                                return;
                            }
                            if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(this$02, "android.permission.BLUETOOTH_SCAN") != 0) {
                                ActivityCompat.requestPermissions(this$02, new String[]{"android.permission.BLUETOOTH_SCAN"}, 4);
                                return;
                            }

                            // The bill is queued before any token. AsyncTask.execute runs tasks
                            // one after another on its default serial executor, so the bill task
                            // runs before the token tasks and tokens follow queue order. The lock
                            // covers only creating and submitting each task, not the printing
                            // itself.
                            synchronized (this$02) {
                                IdlePrintListener billListener = new IdlePrintListener();
                                AsyncTask<PrintJob, Integer, PrintTaskEvents.PrintStatus> billTask = new PrintTask(this$02, billListener);
                                billTask.execute(new PrintJob[]{AppMessagesKt.buildBillReceipt(this$02, null, displayOrderRP,
                                        paymentOrderRP, paymentTransactionRP, this$02.loginPreferences)});
                            }
                            // One token print per queued group
                            int tokenIndex = 0;
                            // Walks the print queue with a running index; the overflow check
                            // throws if the index ever goes negative. Each group becomes one token
                            // receipt built from the booking, the preferences and that group's
                            // items.
                            for (Object queued : printQueue) {
                                final int nextTokenIndex = tokenIndex + 1;
                                if (tokenIndex < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                List tokenItems = (List) queued;
                                tokenItems.size();
                                synchronized (this$02) {
                                    StubPrintListener tokenListener = new StubPrintListener();
                                    new PrintTask(this$02, tokenListener)
                                            .execute(new PrintJob[]{AppMessagesKt.buildTokenReceipt(this$02, null, displayOrderRP,
                                            this$02.loginPreferences, tokenItems)});
                                }
                                for (PostBookingProductDetails product : (List<PostBookingProductDetails>) tokenItems) {
                                    product.getProdName();
                                    product.getSalesQty();
                                    product.getRate();
                                }
                                tokenIndex = nextTokenIndex;
                            }
                            return;
                        }
                        // Used only when neither USB nor Bluetooth was found and a port is set. If
                        // all three are absent, the click ends silently with no print and no
                        // message.
                        if (this$02.port != 0) {
                            synchronized (this$02) {
                                // The bill action, with code 4, is posted to the UI thread before
                                // any item runnable, so it is queued first on that thread.
                                this$02.runOnUiThread(new ActionRunnable(this$02, displayOrderRP, paymentOrderRP, paymentTransactionRP, 4));
                                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                            }
                            int quantityProduct = 0;
                            for (Object index$iv : printQueue) {
                                final int quantityProductIncrement = quantityProduct + 1;
                                if (quantityProduct < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                List productItem = (List) index$iv;
                                List productName = productItem;
                                int quantityForBatchSize = productName.size();
                                synchronized (this$02) {
                                    // Each group is posted with its zero-based position; a queue
                                    // of three groups posts indices 0, 1 and 2 in order.
                                    this$02.runOnUiThread(new ItemPrintRunnable(this$02, displayOrderRP, paymentOrderRP, paymentTransactionRP, productName, quantityProduct));
                                    kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                                }
                                quantityProduct = quantityProductIncrement;
                                for (PostBookingProductDetails product : (List<PostBookingProductDetails>) productName) {
                                    product.getProdName();
                                    product.getSalesQty();
                                    product.getRate();
                                }
                            }
                        }
                    }
                }
                return;
            }

            case 5: {
                SalesScreenMobile this$0 = this.screen;
                int customerListSize2 = SalesScreenMobile.MAX_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Search results are loaded first, so the emptiness check below sees the current
                // list.
                this$0.loadSearchedProducts();
                LinkedHashMap tabProducts = this$0.cartByKey;
                String key = this$0.selectedKey;
                // A null tab key is stored under "", and an empty cart map is created for the tab
                // if none exists. Map.putIfAbsent also replaces a null value, so the lookup below
                // never returns null.
                tabProducts.putIfAbsent(key == null ? "" : key, new LinkedHashMap<>());
                String key2 = this$0.selectedKey;
                Map selectedProducts = (Map) tabProducts.get(key2 != null ? key2 : "");
                ArrayList searchedProducts = this$0.searchedProducts;
                // The list is shown if either the search results or the tab's cart has entries;
                // only when both are empty is the no-data view shown instead (8 means GONE).
                if (searchedProducts != null && !searchedProducts.isEmpty() || selectedProducts != null && !selectedProducts.isEmpty()) {
                    View resultsView = this$0.displaySearchedProducts;
                    if (resultsView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("displaySearchedProducts");
                        throw null;
                    }
                    resultsView.setVisibility(0);
                    View noDataView = this$0.nodataTxt;
                    if (noDataView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nodataTxt");
                        throw null;
                    }
                    noDataView.setVisibility(8);
                } else {
                    View resultsView = this$0.displaySearchedProducts;
                    if (resultsView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("displaySearchedProducts");
                        throw null;
                    }
                    resultsView.setVisibility(8);
                    View noDataView = this$0.nodataTxt;
                    if (noDataView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nodataTxt");
                        throw null;
                    }
                    noDataView.setVisibility(0);
                }
                Intrinsics.checkNotNull(selectedProducts);
                ProductAddedListener productClickListener = new ProductAddedListener(this$0);
                IncreaseQuantityListener increaseQuantityListener = new IncreaseQuantityListener(this$0);
                DecreaseQuantityListener decreaseQuantityListener = new DecreaseQuantityListener(this$0);
                // A new adapter is built on every tap with the current results, the tab's cart map
                // and three listeners bound to the screen, then set on the list below.
                this$0.setSalesScreenSearchedProduct(new SearchedProductAdapter(this$0, searchedProducts, selectedProducts,
                        productClickListener, increaseQuantityListener, decreaseQuantityListener));
                RecyclerView resultsList = this$0.displaySearchedProducts;
                if (resultsList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("displaySearchedProducts");
                    throw null;
                }
                PayloadDispatcher.setLinearLayout(1, resultsList);
                RecyclerView resultsList2 = this$0.displaySearchedProducts;
                if (resultsList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("displaySearchedProducts");
                    throw null;
                }
                SearchedProductAdapter adapter = this$0.getSalesScreenSearchedProduct();
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("salesScreenSearchedProduct");
                    throw null;
                }
                resultsList2.setAdapter(adapter);
                return;
            }
            case 6: {
                SalesScreenMobile this$0 = this.screen;
                int customerListSize2 = SalesScreenMobile.MAX_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.addBillTab();
                return;
            }
            case 7: {
                SalesScreenMobile this$0 = this.screen;
                int customerListSize2 = SalesScreenMobile.MAX_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.submitPayment();
                return;
            }
            case 8: {
                SalesScreenMobile this$0 = this.screen;
                int customerListSize2 = SalesScreenMobile.MAX_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                (this$0.progressDialogU6 = new ProgressDialog(this$0)).setMessage("Loading...");
                Dialog dialog = this$0.progressDialogU6;
                Intrinsics.checkNotNull(dialog);
                dialog.setCancelable(false);
                Dialog dialog1 = this$0.progressDialogU6;
                Intrinsics.checkNotNull(dialog1);
                dialog1.show();
                new ScaleFrameConfig(2);
                // The basic connection is replaced at once by a callback connection wired to the
                // screen's scale callback, so only the callback connection stays stored. Its type
                // is 3.
                this$0.scaleConnection = new BasicScaleConnection();
                this$0.scaleConnectionType = 3;
                new ScaleParserConfig(2);
                ((CallbackScaleConnection) (this$0.scaleConnection = new CallbackScaleConnection())).callback = this$0.scaleCallback;
                if (this$0.scaleConnectionType == 3) {
                    // Type 3 was set just above, so the message dispatcher thread is started on
                    // every tap of this button.
                    new ScreenMessageDispatcher(this$0, 1).start();
                }
                return;
            }
            case 9: {
                SalesScreenMobile this$0 = this.screen;
                int customerListSize2 = SalesScreenMobile.MAX_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // With the camera off, only a warning popup is shown and the torch state is left
                // unchanged.
                if (!this$0.isCameraOn) {
                    this$0.showPopup(R.drawable.ic_alert_warning, "Camera is off. Please turn on the camera to use the flashlight.");
                } else {
                    com.google.common.util.concurrent.ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider> providerFuture = this$0.cameraProviderFuture;
                    if (providerFuture == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraProviderFuture");
                        throw null;
                    }
                    androidx.camera.lifecycle.ProcessCameraProvider cameraProvider;
                    try {
                        // get() blocks the UI thread until the camera provider is ready; an
                        // execution failure or interruption is rethrown unchecked.
                        cameraProvider = providerFuture.get();
                    } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                    androidx.camera.core.CameraSelector backCamera = androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA;
                    // The back camera is bound to the activity's lifecycle with no use cases, only
                    // to obtain its CameraControl for the torch.
                    androidx.camera.core.CameraControl cameraControl = cameraProvider.bindToLifecycle(this$0, backCamera).getCameraControl();
                    // The toggle follows the stored torchOn flag, not the hardware state, and the
                    // icon is updated to match the new flag.
                    if (this$0.torchOn) {
                        cameraControl.enableTorch(false);
                        this$0.torchOn = false;
                        ImageView torchButton = this$0.torchButton;
                        if (torchButton == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("torchButton");
                            throw null;
                        }
                        torchButton.setImageResource(R.drawable.ic_torch_off);
                    } else {
                        cameraControl.enableTorch(true);
                        this$0.torchOn = true;
                        ImageView torchButton = this$0.torchButton;
                        if (torchButton == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("torchButton");
                            throw null;
                        }
                        torchButton.setImageResource(R.drawable.ic_torch_on);
                    }
                }
                return;
            }
            case 10: {
                SalesScreenMobile this$0 = this.screen;
                int customerListSize2 = SalesScreenMobile.MAX_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // 0 means PERMISSION_GRANTED. Without the permission, it is requested with code
                // 1001 and no scan starts on this tap.
                if (ContextCompat.checkSelfPermission(this$0, "android.permission.CAMERA") == 0) {
                    // The scan runs with orientation unlocked, the beep on and the barcode image
                    // returned; the ZXing integrator delivers the result to the activity's result
                    // callback.
                    com.google.zxing.integration.android.IntentIntegrator scanIntegrator = new com.google.zxing.integration.android.IntentIntegrator(this$0);
                    scanIntegrator.setOrientationLocked(false);
                    Boolean enabled = Boolean.TRUE;
                    com.google.zxing.integration.android.IntentIntegrator extras = scanIntegrator;
                    extras.addExtra("BEEP_ENABLED", enabled);
                    extras.addExtra("BARCODE_IMAGE_ENABLED", enabled);
                    scanIntegrator.initiateScan();
                } else {
                    ActivityCompat.requestPermissions(this$0, new String[]{"android.permission.CAMERA"}, 1001);
                }
                return;
            }
            case 11: {
                SalesScreenMobile this$0 = this.screen;
                int customerListSize2 = SalesScreenMobile.MAX_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.resetSearch();
                return;
            }
            case 12: {
                SalesScreenMobile this$0 = this.screen;
                int customerListSize2 = SalesScreenMobile.MAX_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LinearLayout moreInfoLayout = this$0.moreInfoLayout;
                if (moreInfoLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("moreInfoChildLL");
                    throw null;
                }
                // Open panel collapses and its label reads "More Info Open"; a closed one expands
                // and reads "More Info Close", so the label names what the next tap will do. The
                // icon turns 0 or 180 degrees over 200 ms.
                if (moreInfoLayout.getVisibility() == 0) {
                    LinearLayout moreInfoLayout2 = this$0.moreInfoLayout;
                    if (moreInfoLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("moreInfoChildLL");
                        throw null;
                    }
                    SalesScreenMobile.collapseLayout(moreInfoLayout2);
                    TextView moreInfoText = this$0.moreInfoText;
                    if (moreInfoText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("moreInfoOpenTV");
                        throw null;
                    }
                    moreInfoText.setText("More Info Open");
                    View moreInfoIcon = this$0.moreInfoImage;
                    if (moreInfoIcon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mi_IV");
                        throw null;
                    }
                    ViewPropertyAnimator viewPropertyAnimator = moreInfoIcon.animate();
                    if (viewPropertyAnimator != null) {
                        ViewPropertyAnimator viewPropertyAnimator2 = viewPropertyAnimator.rotation(0.0f);
                        if (viewPropertyAnimator2 != null) {
                            ViewPropertyAnimator duration2 = viewPropertyAnimator2.setDuration(200L);
                            if (duration2 != null) {
                                duration2.start();
                            }
                        }
                    }
                } else {
                    TextView moreInfoText = this$0.moreInfoText;
                    if (moreInfoText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("moreInfoOpenTV");
                        throw null;
                    }
                    moreInfoText.setText("More Info Close");
                    LinearLayout moreInfoLayout2 = this$0.moreInfoLayout;
                    if (moreInfoLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("moreInfoChildLL");
                        throw null;
                    }
                    SalesScreenMobile.expandLayout(moreInfoLayout2);
                    View moreInfoIcon = this$0.moreInfoImage;
                    if (moreInfoIcon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mi_IV");
                        throw null;
                    }
                    ViewPropertyAnimator viewPropertyAnimator = moreInfoIcon.animate();
                    if (viewPropertyAnimator != null) {
                        ViewPropertyAnimator viewPropertyAnimator2 = viewPropertyAnimator.rotation(180.0f);
                        if (viewPropertyAnimator2 != null) {
                            ViewPropertyAnimator duration2 = viewPropertyAnimator2.setDuration(200L);
                            if (duration2 != null) {
                                duration2.start();
                            }
                        }
                    }
                }
                return;
            }
            case 13: {
                SalesScreenMobile this$02 = this.screen;
                int customerListSize2 = SalesScreenMobile.MAX_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Hides the search, add and edit controls and the search results, then shows the
                // edit form filled from the selected customer. There must be a selected customer
                // response, or the first forced non-null check throws.
                View linearLayout4 = this$02.searchCustomerLayout;
                if (linearLayout4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchCustomerLL");
                    throw null;
                }
                linearLayout4.setVisibility(8);
                View addNewCust = this$02.addNew_customer;
                if (addNewCust == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addNew_customer");
                    throw null;
                }
                addNewCust.setVisibility(8);
                View editCust = this$02.editNew_customer;
                if (editCust == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editNew_customer");
                    throw null;
                }
                editCust.setVisibility(8);

                View searchCust = this$02.searchedCusRecyclerView;
                if (searchCust == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchedCusRecyclerView");
                    throw null;
                }
                searchCust.setVisibility(8);
                View addNewLL = this$02.addedCustomerLayout;
                if (addNewLL == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("add_new_customer_edit_LL");
                    throw null;
                }
                addNewLL.setVisibility(0);

                TextView phoneText = this$02.phoneNumber_AC;
                if (phoneText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumber_AC");
                    throw null;
                }
                CustomerMobileNumbeResponse customerMobileNumbeResponse = this$02.customerResponse;
                Intrinsics.checkNotNull(customerMobileNumbeResponse);
                String custMobile = customerMobileNumbeResponse.getCustMobile();
                // Missing mobile, name, GST and address values are shown as empty text rather than
                // as null.
                phoneText.setText(custMobile != null ? custMobile : "");
                TextView nameField = this$02.customerName_AC;
                if (nameField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customerName_AC");
                    throw null;
                }
                CustomerMobileNumbeResponse customerMobileNumbeResponse2 = this$02.customerResponse;
                Intrinsics.checkNotNull(customerMobileNumbeResponse2);
                String custName = customerMobileNumbeResponse2.getCustName();
                nameField.setText(custName != null ? custName : "");
                TextView gstField = this$02.customerGST_AC;
                if (gstField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customerGST_AC");
                    throw null;
                }
                CustomerMobileNumbeResponse customerMobileNumbeResponse3 = this$02.customerResponse;
                Intrinsics.checkNotNull(customerMobileNumbeResponse3);
                String custGSTIN = customerMobileNumbeResponse3.getCustGSTIN();
                gstField.setText(custGSTIN != null ? custGSTIN : "");
                CustomerMobileNumbeResponse customerMobileNumbeResponse4 = this$02.customerResponse;
                Intrinsics.checkNotNull(customerMobileNumbeResponse4);
                // String.valueOf turns a null zip into the text "null", so both that text and an
                // empty string are shown as an empty zipcode field.
                String zip = String.valueOf(customerMobileNumbeResponse4.getZip());
                boolean isZipNull = zip.equals("null") || zip.length() == 0;

                if (isZipNull) {
                    TextView zipcodeField = this$02.zipcode_AC;
                    if (zipcodeField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zipcode_AC");
                        throw null;
                    }
                    zipcodeField.setText("");
                } else {
                    TextView zipcodeField2 = this$02.zipcode_AC;
                    if (zipcodeField2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("zipcode_AC");
                        throw null;
                    }
                    zipcodeField2.setText(zip);
                }
                TextView addressField = this$02.customerAddress_AC;
                if (addressField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customerAddress_AC");
                    throw null;
                }
                CustomerMobileNumbeResponse customerMobileNumbeResponse5 = this$02.customerResponse;
                Intrinsics.checkNotNull(customerMobileNumbeResponse5);
                String custAddress = customerMobileNumbeResponse5.getAddress1();

                addressField.setText(custAddress != null ? custAddress : "");
                CustomerMobileNumbeResponse customerMobileNumbeResponse6 = this$02.customerResponse;
                Intrinsics.checkNotNull(customerMobileNumbeResponse6);
                customerMobileNumbeResponse6.getCustMobile();
                return;
            }
            case 14:
                // Validates and posts the customer form; whether it adds or edits follows
                // screen.editMode.
                saveCustomer(view);
                return;
            case 15: {
                SalesScreenMobile this$03 = this.screen;
                int customerListSize2 = SalesScreenMobile.MAX_VALUE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // A null view throws here before anything is launched.
                Intrinsics.checkNotNull(view);

                kotlinx.coroutines.GlobalScope globalScope = kotlinx.coroutines.GlobalScope.INSTANCE;
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The tax popup runs on the main dispatcher inside GlobalScope, so it is not
                // cancelled when the activity is destroyed.
                kotlinx.coroutines.BuildersKt.launch(globalScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
                    new AddTaxPopupCoroutine(this$03).run();
                    return kotlin.Unit.INSTANCE;
                });

                return;
            }
            case 16:
                // Validates and posts the quick-add product form.
                saveProduct(view);
                return;
            case 17: {
                SalesScreenMobile this$04 = this.screen;
                final TextInputEditText tv_effective_date_f3 = this$04.lorveNoEffectiveDate;
                if ((tv_effective_date_f3 == null)) {
                    Intrinsics.throwUninitializedPropertyAccessException("lorveNoEffectiveDate");
                    throw null;
                }
                final Calendar calendar = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, so the
                // picker opens on today. The same Calendar goes to the listener that writes the
                // chosen date into the effective date field.
                int year = calendar.get(1);
                final int month = calendar.get(2);
                final int day = calendar.get(5);
                final DatePickerListener listener = new DatePickerListener(this$04, calendar, tv_effective_date_f3, 1);
                final DatePickerDialog datePickerDialog = new DatePickerDialog(this$04, listener, year, month, day);
                final DatePicker datePicker = datePickerDialog.getDatePicker();
                // The minimum is the current moment, so days before today cannot be picked.
                datePicker.setMinDate(calendar.getTimeInMillis());
                datePickerDialog.show();
                return;
            }

            default: {
                SalesScreenMobile this$05 = this.screen;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                AutoCompleteTextView taxDropDown = this$05.taxACTV;
                if ((taxDropDown == null)) {
                    Intrinsics.throwUninitializedPropertyAccessException("taxACTV");
                    throw null;
                }
                // Reached for action 18 and any other value outside 0 to 17; it only opens the tax
                // suggestions list.
                taxDropDown.showDropDown();
                return;
            }
        }
    }
}
