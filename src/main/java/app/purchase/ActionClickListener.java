/*
 * Handles clicks for four dialogs and screens, and the int kind passed at construction picks which
 * one. Kind 0 checks a supplier form and sends it to addSupplier. Kind 1 collects IMEI and serial
 * rows from a dialog into two product lists. Kind 2 checks a tax form and builds a tax request
 * map. Any other kind switches a dine-in screen to Mobile mode. The host and ref fields hold
 * different objects for each kind, and onClick casts them by position, so the objects passed in
 * must match the layout that kind expects.
 */
package app.purchase;

import app.util.ViewInflater;

import app.callbacks2.ChangeCallback;

import validation.ResponseValidator;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.selectprodnamelistadater;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;
import com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster.PurchaseMasterAddPage;
import app.api.ApiHelpers;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import app.purchase.listeners.PurchaseProductAdapter;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * One listener type serves several click targets; kind decides both the branch and how the five
 * untyped fields are cast, so a wrongly ordered constructor call fails with a ClassCastException
 * only at click time.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 pick their own branches; any other value falls to the default dine-in branch.
     */
    public final int kind;
    public final Object host;
    public final Object ref1;
    public final Object ref2;
    public final Object ref3;
    public final Object ref4;

    /**
     * General constructor. ref1 only has to be a KeyEvent.Callback, which both views and
     * activities satisfy, so a PurchaseMasterAddPage's TextInputLayout (kind 0), a
     * Purchaseentryadd (kind 2) or a LinearLayout (default) can all be passed.
     */
    public ActionClickListener(Object host, KeyEvent.Callback ref1, Object ref2, Object ref3, Object ref4, int kind) {
        this.kind = kind;
        this.host = host;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.ref3 = ref3;
        this.ref4 = ref4;
    }

    /**
     * Constructor for the product dialog: kind is fixed at 1, host is the container of input rows,
     * and ref4 is the dialog closed on success.
     */
    public ActionClickListener(LinearLayout host, PurchaseProductAdapter ref1, AlertDialog ref4, String ref2, selectprodnamelistadater ref3) {
        kind = 1;
        this.host = host;
        this.ref1 = ref1;
        this.ref4 = ref4;
        this.ref2 = ref2;
        this.ref3 = ref3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch ends with return or throw, so no branch falls through into the next one.
        switch (kind) {
            case 0:
                PurchaseMasterAddPage purchaseMasterAddPage = (PurchaseMasterAddPage) host;
                Intrinsics.checkNotNullParameter(purchaseMasterAddPage, "this$0");
                TextInputLayout nameLayout = (TextInputLayout) ref1;
                TextInputLayout addressLayout = (TextInputLayout) ref2;
                TextInputLayout zipcodeLayout = (TextInputLayout) ref3;
                // The three required fields are checked in order: name, then address, then
                // zipcode. The first empty one shows its message on its own TextInputLayout, and
                // the click stops there. A null field throws an uninitialized-property exception,
                // so the page must have bound these views before any click.
                TextInputEditText nameInput = purchaseMasterAddPage.supplier_name;
                if (nameInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("supplier_name");
                    throw null;
                } else if (ViewInflater.textLength(nameInput) == 0) {
                    ResponseValidator.showError(nameLayout, "Please Enter Supplier Name", -65536);
                } else {
                    TextInputEditText addressInput = purchaseMasterAddPage.supplier_address;
                    if (addressInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("supplier_address");
                        throw null;
                    } else if (ViewInflater.textLength(addressInput) == 0) {
                        ResponseValidator.showError(addressLayout, "Please Enter Address1", -65536);
                    } else {
                        TextInputEditText zipcodeInput = purchaseMasterAddPage.supplier_zipcode;
                        if (zipcodeInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("supplier_zipcode");
                            throw null;
                        } else if (ViewInflater.textLength(zipcodeInput) == 0) {
                            ResponseValidator.showError(zipcodeLayout, "Please Enter Zipcode", -65536);
                        } else {
                            // The zipcode is read again here because the check above only ruled
                            // out length 0.
                            TextInputEditText zipcodeField = purchaseMasterAddPage.supplier_zipcode;
                            if (zipcodeField != null) {
                                Editable text = zipcodeField.getText();
                                // The zipcode must be exactly 6 characters: "560001" passes, while
                                // "56001" (5) or "5600012" (7) gets the toast below and sends
                                // nothing.
                                if (text != null && text.length() == 6) {
                                    // Company, app and branch ids come from fields on the page,
                                    // and the rest of the body is the current text of six inputs.
                                    // The keys must match what the addSupplier endpoint reads.
                                    JSONObject json = new JSONObject();
                                    try {
                                        json.put("CompId", purchaseMasterAddPage.companyId);
                                        json.put("AppId", purchaseMasterAddPage.appId);
                                        json.put("BranchId", purchaseMasterAddPage.branchId);
                                        TextInputEditText suppNameInput = purchaseMasterAddPage.supplier_name;
                                        if (suppNameInput != null) {
                                            json.put("SuppName", String.valueOf(suppNameInput.getText()));
                                            TextInputEditText suppAddressInput = purchaseMasterAddPage.supplier_address;
                                            if (suppAddressInput != null) {
                                                json.put("Address1", String.valueOf(suppAddressInput.getText()));
                                                TextInputEditText suppZipInput = purchaseMasterAddPage.supplier_zipcode;
                                                if (suppZipInput != null) {
                                                    json.put("Zip", String.valueOf(suppZipInput.getText()));
                                                    AppCompatEditText cityInput = purchaseMasterAddPage.taxInput;
                                                    if (cityInput != null) {
                                                        json.put("City", String.valueOf(cityInput.getText()));
                                                        AppCompatEditText stateInput = purchaseMasterAddPage.remarkInput;
                                                        if (stateInput != null) {
                                                            json.put("State", String.valueOf(stateInput.getText()));
                                                            AppCompatEditText districtInput = purchaseMasterAddPage.extraInput;
                                                            if (districtInput != null) {
                                                                json.put("Dist", String.valueOf(districtInput.getText()));
                                                                json.put("CreatedBy", (Object) null);
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("supplierdistrict");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("supplierstate");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("suppliercity");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("supplier_zipcode");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("supplier_address");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("supplier_name");
                                            throw null;
                                        }
                                    } catch (Exception e) {
                                        e.toString();
                                    }
                                    // The request is built and sent even when a put above threw,
                                    // and then carries only the keys added before the failure. The
                                    // body is the JSON text, and the same object is passed to
                                    // retailService. ChangeCallback kind 2 gets the page and the
                                    // dialog in ref4 to handle the reply.
                                    ApiHelpers.retailService(json).addSupplier(json.toString()).enqueue((retrofit2.Callback) new ChangeCallback(2, purchaseMasterAddPage, (AlertDialog) ref4));
                                    return;
                                }
                                Toast.makeText(purchaseMasterAddPage, "Zip Code should be exactly 6 characters", 0).show();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("supplier_zipcode");
                            throw null;
                        }
                    }
                }
                return;
            case 1:
                // For kind 1, ref1 is the adapter, ref2 the product id and ref3 the product-name
                // adapter, and the toasts use the adapter's activity as their context.
                final PurchaseProductAdapter purchaseProductAdapter = (PurchaseProductAdapter) ref1;
                Intrinsics.checkNotNullParameter(purchaseProductAdapter, "this$0");
                final String prodId = (String) ref2;
                Intrinsics.checkNotNullParameter(prodId, "$prodId");
                final selectprodnamelistadater prodNameAdapter = (selectprodnamelistadater) ref3;
                Purchaseentryadd activity = purchaseProductAdapter.activity;
                ViewGroup rowContainer = (LinearLayout) host;
                // A null container skips the loop, and the success toast and dismiss below still
                // run with nothing added.
                if (rowContainer != null) {
                    int childCount = rowContainer.getChildCount();
                    // Each child of the container is one input row, and its four fields are found
                    // by id inside that row.
                    for (int index = 0; index < childCount; index++) {
                        final View childAt = rowContainer.getChildAt(index);
                        final TextInputEditText imeiInput = (TextInputEditText) childAt.findViewById(R.id.imei_ET);
                        final TextInputEditText secondImeiInput = (TextInputEditText) childAt.findViewById(R.id.edtimei);
                        final TextInputEditText serialInput = (TextInputEditText) childAt.findViewById(R.id.serial_ET);
                        final TextInputEditText modelMacIdInput = (TextInputEditText) childAt.findViewById(R.id.edttext_modelmacid);
                        // Each value is trimmed, so text made only of spaces becomes "" and counts
                        // as empty below. The map holds exactly five entries, ProdId first.
                        Map map = MapsKt.mapOf(new Pair("ProdId", prodId.toString()), new Pair("IMEINo1", StringsKt.trim(String.valueOf(imeiInput != null ? imeiInput.getText() : null)).toString()), new Pair("IMEINo2", StringsKt.trim(String.valueOf(secondImeiInput != null ? secondImeiInput.getText() : null)).toString()), new Pair("SerialNo", StringsKt.trim(String.valueOf(serialInput != null ? serialInput.getText() : null)).toString()), new Pair("ModelMacId", StringsKt.trim(String.valueOf(modelMacIdInput != null ? modelMacIdInput.getText() : null)).toString()));
                        Iterable values = map.values();
                        // every field of the row must be filled in
                        boolean allFilled = true;
                        // The five-entry map's values are never empty, so this always scans. It
                        // stops at the first empty string.
                        if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                            Iterator iterator = values.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                } else if (((String) iterator.next()).length() == 0) {
                                    allFilled = false;
                                    break;
                                }
                            }
                        }
                        // Returning here keeps the dialog open. Rows before the incomplete one
                        // have already been appended to both lists, so submitting again after
                        // fixing it appends those rows a second time.
                        if (!allFilled) {
                            Toast.makeText(activity, "Please fill all fields", 0).show();
                            return;
                        }
                        // The same map instance goes into both lists, so a later change through
                        // either list shows up in the other.
                        prodNameAdapter.getImeiListGbl().add(map);
                        purchaseProductAdapter.returnitemproductname.add(map);
                    }
                }
                // Reached only when every row passed, or when there were no rows; an empty
                // container still reports success and closes the dialog.
                Toast.makeText(activity, "Data submitted successfully", 0).show();
                ((AlertDialog) ref4).dismiss();
                return;
            case 2:
                // Kind 2 receives its four inputs wrapped in Ref.ObjectRef, so each element is
                // read at click time and sees whatever view the holder points to then.
                final Ref.ObjectRef taxNameRef = (Ref.ObjectRef) host;
                Purchaseentryadd purchaseentryadd = (Purchaseentryadd) ref1;
                Intrinsics.checkNotNullParameter(purchaseentryadd, "this$0");
                final Ref.ObjectRef percentageRef = (Ref.ObjectRef) ref2;
                final Ref.ObjectRef referenceRef = (Ref.ObjectRef) ref3;
                final Ref.ObjectRef effectiveDateRef = (Ref.ObjectRef) ref4;
                String message;
                // The checks run in a fixed order: tax name, percentage, reference number,
                // effective date. Only the first missing one is reported, through the single toast
                // at the end.
                CharSequence taxNameText = ((AutoCompleteTextView) taxNameRef.element).getText();
                if (taxNameText == null || taxNameText.length() == 0) {
                    message = "Enter Tax Name";
                } else {
                    CharSequence percentageText = ((TextInputEditText) percentageRef.element).getText();
                    if (percentageText == null || percentageText.length() == 0) {
                        message = "Enter Taxpercentage";
                    } else {
                        CharSequence referenceText = ((TextInputEditText) referenceRef.element).getText();
                        if (referenceText == null || referenceText.length() == 0) {
                            message = "Enter ReferenceNo";
                        } else {
                            CharSequence effectiveDateText = ((TextInputEditText) effectiveDateRef.element).getText();
                            if (effectiveDateText == null || effectiveDateText.length() == 0) {
                                message = "Enter EffectiveDate";
                            } else {
                                // The typed values are stored on the activity before the map is
                                // built, and the map reads them back from there.
                                purchaseentryadd.Taxpercentage = String.valueOf(((TextInputEditText) percentageRef.element).getText());
                                purchaseentryadd.effectiveFrom = String.valueOf(((TextInputEditText) effectiveDateRef.element).getText());
                                purchaseentryadd.referenceNo = String.valueOf(((TextInputEditText) referenceRef.element).getText());
                                // TaxName comes from the activity's taxNameId, not from the typed
                                // text in the tax name field. CompId, AppId and CreatedBy also
                                // come from the activity.
                                Map taxRequest = MapsKt.mapOf(new Pair("CompId", purchaseentryadd.compId), new Pair("AppId", purchaseentryadd.appId), new Pair("TaxName", purchaseentryadd.taxNameId), new Pair("TaxPercentage", purchaseentryadd.Taxpercentage), new Pair("EffectiveFrom", purchaseentryadd.effectiveFrom), new Pair("Reference", purchaseentryadd.referenceNo), new Pair("CreatedBy", purchaseentryadd.createdBy));
                                new Gson().toJson(taxRequest);
                                return;
                            }
                        }
                    }
                }
                // Reached only when one of the four checks failed.
                Toast.makeText(purchaseentryadd, message, 0).show();
                return;
            default:
                // Default branch: the view after the switch depends on running these steps
                // together: clearing the phone, payment and remarks state, then reloading tables.
                DineInMaster dineInMaster = (DineInMaster) host;
                dineInMaster.deviceMode = "Mobile";
                dineInMaster.actvPhone.setText("");
                dineInMaster.actvPhone.setHint("");
                dineInMaster.actvPhone.setHint("Select Customer");
                dineInMaster.layoutPayment.setVisibility(View.GONE);
                ((LinearLayout) ref1).setVisibility(View.GONE);
                dineInMaster.etRemarks.getText().clear();
                // Phone entry is limited to 10 numeric characters while in Mobile mode.
                dineInMaster.actvPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                dineInMaster.actvPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Tables are reloaded for "Mobile", because deviceMode is set at the top of this
                // branch.
                dineInMaster.loadTableDetails(dineInMaster.deviceMode);
                // ref2 is the tab being selected, and ref3 and ref4 are the other two tabs, which
                // are reset to the list background and black text.
                TextView activeTab = (TextView) ref2;
                activeTab.setBackgroundResource(R.drawable.button_warning_background);
                ((TextView) ref3).setBackgroundResource(R.drawable.listbackground);
                ((TextView) ref4).setBackgroundResource(R.drawable.listbackground);
                // -1 is the color int 0xFFFFFFFF, opaque white, for the highlighted tab's text.
                activeTab.setTextColor(-1);
                TextView inactiveTab = (TextView) ref3;
                inactiveTab.setTextColor(ContextCompat.getColor(dineInMaster, R.color.black));
                TextView otherInactiveTab = (TextView) ref4;
                otherInactiveTab.setTextColor(ContextCompat.getColor(dineInMaster, R.color.black));
                return;
        }
    }
}
