/*
 * Handles taps on the product add/edit screen with one listener class whose actionId picks one of
 * nine branches: showing the tax popup, validating and submitting the product, adding or updating
 * a variant, toggling a collapsible section, starting an image upload, dismissing the
 * storage-permission dialog, opening the expiry date picker, or building the sub-category popup.
 * Every branch reads and writes fields of the AddOrEditProdcutMaster activity given to the
 * constructor, so the views a branch touches must be bound before its click arrives. The submit
 * branch checks the form in a fixed order and stops at the first failure. It then builds a JSON
 * request from the form, activity fields and the activity's variant list, and sends it through
 * Retrofit, with a callback handling the reply. The variant branch fills the same list that the
 * submit branch sends. The sub-category popup branch attaches a new instance of this class with
 * action 6 to the popup's upload area, so one branch sets up another.
 */
package app.dialog;

import retrofit2.Callback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.SalesScreenMobProdMainRes;
import com.example.retailapllication.bean.VariantModel;
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;


import app.click.ClickListener;
import app.dispatch.ServiceFactory;
import app.dispatch.ServiceRegistrar;

import kotlin.jvm.internal.Intrinsics;
import app.text.NumberParser;
import strings.StringTrimmer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Click handler shared by the product master screen; {@code actionId} selects the action.
 */
public final class ProductMasterClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 7 each have their own case, and any other value,
     * negatives included, falls to the default branch that builds the sub-category popup. It is
     * fixed at construction, so a given listener instance performs the same action on every tap.
     */
    public final int actionId;
    /**
     * The screen whose views and state every branch reads and changes; this listener holds it for
     * as long as the listener stays attached to a view.
     */
    public final AddOrEditProdcutMaster master;

    /**
     * Stores both values without checks. A null master is only detected when a click reaches
     * Intrinsics.checkNotNullParameter inside a branch, which then throws.
     */
    public ProductMasterClickListener2(AddOrEditProdcutMaster master, int actionId) {
        this.actionId = actionId;
        this.master = master;
    }

    @Override
    public final void onClick(View view) {
        // Every branch runs inside this try so that checked exceptions, such as a JSONException
        // from JSONObject.put in the variant loop, can leave onClick even though
        // View.OnClickListener declares none. The catch passes them on unchanged.
        try {
            AddOrEditProdcutMaster activity = master;
            switch (this.actionId) {
                case 0:
                    {
                        int initMarker = AddOrEditProdcutMaster.initMarker;
                        // Throws a NullPointerException before any work if the held activity is
                        // null; each branch starts with the same check.
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        // Refuses a null view with a NullPointerException; the view is not
                        // otherwise used by this branch.
                        Intrinsics.checkNotNull(view);
                        // The tax popup is built and shown on this click.
                        new AddTaxPopupCoroutine(activity).show();
                        return;
                    }
                case 1:
                    {
                        int initMarker = AddOrEditProdcutMaster.initMarker;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        // Product submission starts here. Fields are validated one at a time, and
                        // the first failure marks that field with setError, shows a warning popup
                        // and stops, so only one problem is reported per tap. A null field means
                        // the activity's view is not bound, and
                        // UninitializedPropertyAccessException is thrown and passed on by the
                        // outer catch.
                        TextInputEditText productName = activity.productNameEditText;
                        if (productName == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("productName");
                            throw null;
                        }
                        // A zero result from ServiceFactory.trimmedLength counts as an empty
                        // field, so a name made only of spaces is rejected the same way as a blank
                        // one.
                        if (ServiceFactory.trimmedLength(productName) == 0) {
                            TextView productNameView = activity.productNameEditText;
                            if (productNameView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("productName");
                                throw null;
                            }
                            productNameView.setError("Product Name is required");
                            activity.showPopupMessage(R.drawable.ic_alert_warning, "Product Name is required");
                        } else {
                            EditText quantity = activity.quantityEditText;
                            if (quantity == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("quantity");
                                throw null;
                            }
                            // The quantity text is trimmed before its length is tested, so "  "
                            // fails and " 2 " passes. The untrimmed text is what later goes into
                            // the request as Size.
                            if (StringTrimmer.trim(quantity.getText().toString()).toString().length() == 0) {
                                TextView quantityView = activity.quantityEditText;
                                if (quantityView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("quantity");
                                    throw null;
                                }
                                quantityView.setError("Quantity is required");
                                activity.showPopupMessage(R.drawable.ic_alert_warning, "Quantity is required");
                            } else {
                                EditText quantityField = activity.quantityEditText;
                                if (quantityField == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("quantity");
                                    throw null;
                                }
                                if (StringTrimmer.trim(quantityField.getText().toString()).toString().length() == 0) {
                                    TextView quantityView = activity.quantityEditText;
                                    if (quantityView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("quantity");
                                        throw null;
                                    }
                                    quantityView.setError("Quantity is required");
                                    activity.showPopupMessage(R.drawable.ic_alert_warning, "Quantity is required");
                                } else {
                                    TextInputEditText mrp = activity.mrpEditText;
                                    if (mrp == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mrp");
                                        throw null;
                                    }
                                    // MRP and sell price are only checked for presence at this
                                    // stage; whether they are numbers is tested further down, once
                                    // both are known to be non-empty.
                                    if (ServiceFactory.trimmedLength(mrp) == 0) {
                                        TextView mrpView = activity.mrpEditText;
                                        if (mrpView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mrp");
                                            throw null;
                                        }
                                        mrpView.setError("MRP is required");
                                        activity.showPopupMessage(R.drawable.ic_alert_warning, "MRP is required");
                                    } else {
                                        // Like MRP, the sell price only has to be present here;
                                        // the comparison with MRP comes after both have been
                                        // parsed.
                                        TextInputEditText salesPrice = activity.salesPriceEditText;
                                        if (salesPrice == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("salesPrice");
                                            throw null;
                                        }
                                        if (ServiceFactory.trimmedLength(salesPrice) == 0) {
                                            TextView salesPriceView = activity.salesPriceEditText;
                                            if (salesPriceView == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("salesPrice");
                                                throw null;
                                            }
                                            salesPriceView.setError("Sell Price is required");
                                            activity.showPopupMessage(R.drawable.ic_alert_warning, "Sell Price is required");
                                        } else {
                                            EditText salesPriceInput = activity.salesPriceEditText;
                                            if (salesPriceInput == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("salesPrice");
                                                throw null;
                                            }
                                            Double sellPrice = NumberParser.toDoubleOrNull(StringTrimmer.trim(String.valueOf(salesPriceInput.getText())).toString());
                                            EditText mrpInput = activity.mrpEditText;
                                            if (mrpInput == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mrp");
                                                throw null;
                                            }
                                            // MRP is parsed the same way. Both are parsed before
                                            // either is tested, so a single message covers either
                                            // field being non-numeric; for example, MRP "12a" with
                                            // sell price "10" reaches it.
                                            Double mrpValue = NumberParser.toDoubleOrNull(StringTrimmer.trim(String.valueOf(mrpInput.getText()))
                                                    .toString());
                                            // A non-numeric sell price or MRP shows a message,
                                            // and no request is sent.
                                            if (sellPrice == null || mrpValue == null) {
                                                activity.showPopupMessage(R.drawable.ic_alert_warning, "Please enter valid numeric values");
                                                return;
                                            }
                                            Intrinsics.checkNotNull(sellPrice);
                                            // Unboxing cannot meet null here because the null case
                                            // has already returned.
                                            double sellPriceValue = sellPrice;
                                            Intrinsics.checkNotNull(mrpValue);
                                            // The comparison is strict. With MRP "100", a sell
                                            // price of "100" passes and "120" fails. A failure
                                            // shows the popup, marks the sell price field, then
                                            // falls through to the end of the branch without
                                            // sending anything.
                                            if (sellPriceValue > mrpValue) {
                                                activity.showPopupMessage(R.drawable.ic_alert_warning, "Sell Price should not be more than MRP");
                                                TextView priceErrorView = activity.salesPriceEditText;
                                                if (priceErrorView == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("salesPrice");
                                                    throw null;
                                                }
                                                priceErrorView.setError("Sell Price should not be more than MRP");
                                            } else {
                                                TextView priceErrorView = activity.salesPriceEditText;
                                                if (priceErrorView == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("salesPrice");
                                                    throw null;
                                                }
                                                // Clears a price error left by an earlier tap once
                                                // the sell price is within MRP, so the old message
                                                // does not stay on the field.
                                                priceErrorView.setError(null);
                                                EditText category = activity.categoryAutoComplete;
                                                if (category == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("category");
                                                    throw null;
                                                }
                                                // Only the category text box is checked for content.
                                                // The category value actually sent comes from
                                                // activity.variantRequestCode, not from this text.
                                                if (StringTrimmer.trim(category.getText().toString()).toString().length() == 0) {
                                                    TextView categoryView = activity.categoryAutoComplete;
                                                    if (categoryView == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("category");
                                                        throw null;
                                                    }
                                                    categoryView.setError("Category is required");
                                                    activity.showPopupMessage(R.drawable.ic_alert_warning, "Category is required");
                                                } else {
                                                    // When onePcsFlag is "Y", a price for a single piece
                                                    // is also required. This check has to return on
                                                    // failure because the code after it is not inside an
                                                    // else chain.
                                                    if (Intrinsics.areEqual(activity.onePcsFlag, "Y")) {
                                                        TextInputEditText amountPerPieceInput = activity.amountPerPieceEditText;
                                                        if (amountPerPieceInput == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("amountPerPiece");
                                                            throw null;
                                                        }
                                                        // An amount made only of spaces counts as missing
                                                        // here.
                                                        if (ServiceFactory.trimmedLength(amountPerPieceInput) == 0) {
                                                            TextView amountPerPieceView = activity.amountPerPieceEditText;
                                                            if (amountPerPieceView == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("amountPerPiece");
                                                                throw null;
                                                            }
                                                            amountPerPieceView.setError("Amount Per Peice is required");
                                                            activity.showPopupMessage(R.drawable.ic_alert_warning, "Amount Per Peice is required");
                                                            return;
                                                        }
                                                    }
                                                    // With stock and single pieces enabled, the piece count must be a non-zero value
                                                    pieceCheck: {
                                                        if (Intrinsics.areEqual(activity.stockFlag, "Y") && Intrinsics.areEqual(activity.onePcsFlag, "Y")) {
                                                            TextInputEditText noOfPieceInside = activity.noOfPieceInsideEditText;
                                                            if (noOfPieceInside == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("noOfPieceInside");
                                                                throw null;
                                                            }
                                                            if (ServiceFactory.trimmedLength(noOfPieceInside) != 0) {
                                                                EditText noOfPieceInput = activity.noOfPieceInsideEditText;
                                                                if (noOfPieceInput == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("noOfPieceInside");
                                                                    throw null;
                                                                }
                                                                // Parses the piece-count text as typed, without
                                                                // trimming it first. Traced: "12" gives 12, which is
                                                                // non-zero, so the labelled block is left and
                                                                // submission continues; "0" gives zero and, like an
                                                                // empty field, falls through to the error below.
                                                                Integer pieceCount = NumberParser.toIntOrNull(String.valueOf(noOfPieceInput.getText()));
                                                                if (pieceCount == null || pieceCount.intValue() != 0) {
                                                                    break pieceCheck;
                                                                }
                                                            }
                                                            // Reached when the field is empty or its text parses
                                                            // to zero; both end the tap with a message.
                                                            TextView noOfPieceView = activity.noOfPieceInsideEditText;
                                                            if (noOfPieceView == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("noOfPieceInside");
                                                                throw null;
                                                            }
                                                            noOfPieceView.setError("Number Of Per Peice Inside is required");
                                                            activity.showPopupMessage(R.drawable.ic_alert_warning, "Number Of Per Peice Inside is required");
                                                            return;
                                                        }
                                                    }
                                                    // The screen's ACTION intent extra decides between
                                                    // update and create. Only the exact string "Edit"
                                                    // selects update; a missing extra or any other value
                                                    // creates a new product.
                                                    String action = activity.getIntent().getStringExtra("ACTION");
                                                    // Each variant in the activity's list becomes one
                                                    // JSON object, kept in list order and sent later as
                                                    // ProdVariantDetails. An empty list sends an empty
                                                    // array.
                                                    JSONArray variants = new JSONArray();
                                                    // Unchecked cast of the activity's list, so an
                                                    // element of another type fails here with
                                                    // ClassCastException. This loop runs outside the
                                                    // inner try, so a JSONException from put here does
                                                    // not produce the popup message; it leaves onClick
                                                    // through the outer catch.
                                                    for (VariantModel model : (ArrayList<VariantModel>) activity.variantModels) {
                                                        JSONObject variantObject = new JSONObject();
                                                        variantObject.put("ProdVariantName", model.getName());
                                                        variantObject.put("MRP", model.getMrp());
                                                        variantObject.put("SellPrice", model.getSellPrice());
                                                        String wholeSalePrice = model.getWholeSalePrice();
                                                        // Default for AmountPerPiece; it is replaced only
                                                        // when the model holds a non-null value.
                                                        String amountPerPieceValue = "0";
                                                        // Wholesale, offer, special price and amount per
                                                        // piece are sent as "0" when the model holds null.
                                                        // Name, MRP, sell price, InwardDtlId and
                                                        // ActiveStatus are put as they are.
                                                        if (wholeSalePrice == null) {
                                                            wholeSalePrice = "0";
                                                        }
                                                        variantObject.put("WhSalePrice", wholeSalePrice);
                                                        String offer = model.getOffer();
                                                        if (offer == null) {
                                                            offer = "0";
                                                        }
                                                        variantObject.put("OfferPrice", offer);
                                                        variantObject.put("InwardDtlId", model.getInwardDtlId());
                                                        String specialPrice = model.getSpecialPrice();
                                                        if (specialPrice == null) {
                                                            specialPrice = "0";
                                                        }
                                                        variantObject.put("SpecialPrice", specialPrice);
                                                        String amountPerPiece = model.getAmountPerPiece();
                                                        if (amountPerPiece != null) {
                                                            amountPerPieceValue = amountPerPiece;
                                                        }
                                                        variantObject.put("AmountPerPiece", amountPerPieceValue);
                                                        variantObject.put("ActiveStatus", model.getActiveStatus());
                                                        variants.put(variantObject);
                                                    }
                                                    // The request body used for both create and update.
                                                    // Its keys are filled in the order below, and the
                                                    // Edit check near the end adds the extra identifying
                                                    // keys.
                                                    JSONObject request = new JSONObject();
                                                    // A failure while filling the request is caught
                                                    // here. A message is shown and no request is
                                                    // sent.
                                                    try {
                                                        // CompId, BranchId and AppId come from fields kept
                                                        // on the activity, not from the form.
                                                        request.put("CompId", activity.companyId);
                                                        request.put("BranchId", activity.branchId);
                                                        request.put("AppId", activity.appId);
                                                        EditText productNameField = activity.productNameEditText;
                                                        if (productNameField == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("productName");
                                                            throw null;
                                                        }
                                                        // Product name, MRP and sell price are sent as the
                                                        // raw field text, not the trimmed or parsed values
                                                        // used during validation, so surrounding spaces
                                                        // reach the request.
                                                        request.put("ProdName", String.valueOf(productNameField.getText()));
                                                        EditText sizeInput = activity.quantityEditText;
                                                        if (sizeInput == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("quantity");
                                                            throw null;
                                                        }
                                                        request.put("Size", sizeInput.getText().toString());
                                                        // UOM is filled from activity.pendingImageSlot, a
                                                        // value the activity keeps; this click does not
                                                        // change it.
                                                        request.put("UOM", activity.pendingImageSlot);
                                                        EditText mrpField = activity.mrpEditText;
                                                        if (mrpField == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mrp");
                                                            throw null;
                                                        }
                                                        request.put("MRP", String.valueOf(mrpField.getText()));
                                                        EditText sellPriceField = activity.salesPriceEditText;
                                                        if (sellPriceField == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("salesPrice");
                                                            throw null;
                                                        }
                                                        request.put("SellPrice", String.valueOf(sellPriceField.getText()));
                                                        // ProdCat, ProdType and TaxId are taken from
                                                        // activity fields that hold earlier selections, not
                                                        // from text boxes.
                                                        request.put("ProdCat", activity.variantRequestCode);
                                                        int subCategory = activity.categoryRequestCode;
                                                        Integer subCategoryBoxed = subCategory;
                                                        // A sub-category code of 0 becomes null, and
                                                        // org.json's put removes a key whose value is null,
                                                        // so the request then has no ProdSubCat key at all.
                                                        // A code of 7 is sent as 7.
                                                        request.put("ProdSubCat", subCategory == 0 ? null : subCategoryBoxed);
                                                        request.put("ProdType", activity.productRequestCode);
                                                        request.put("TaxId", activity.selectedImageTag);
                                                        EditText cessInput = activity.cessEditText;
                                                        if (cessInput == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("cess");
                                                            throw null;
                                                        }
                                                        // From here the optional detail fields are copied as
                                                        // typed, empty text included, without validation;
                                                        // only their views have to be bound.
                                                        request.put("Cess", String.valueOf(cessInput.getText()));
                                                        EditText hsnInput = activity.hsnEditText;
                                                        if (hsnInput == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("hsn");
                                                            throw null;
                                                        }
                                                        request.put("HSNCode", String.valueOf(hsnInput.getText()));
                                                        EditText partNumberInput = activity.partNumberEditText;
                                                        if (partNumberInput == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("partNumber");
                                                            throw null;
                                                        }
                                                        request.put("PartNumber", String.valueOf(partNumberInput.getText()));
                                                        EditText rackInput = activity.rackEditText;
                                                        if (rackInput == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("rack");
                                                            throw null;
                                                        }
                                                        request.put("Rack", String.valueOf(rackInput.getText()));
                                                        EditText batchNumberInput = activity.batchNumberEditText;
                                                        if (batchNumberInput == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("batchnumber");
                                                            throw null;
                                                        }
                                                        request.put("BatchRef", String.valueOf(batchNumberInput.getText()));
                                                        EditText modelNumberInput = activity.modelNumberEditText;
                                                        if (modelNumberInput == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("modelnumber");
                                                            throw null;
                                                        }
                                                        request.put("ModelNumber", String.valueOf(modelNumberInput.getText()));
                                                        EditText imei1Input = activity.imei1EditText;
                                                        if (imei1Input == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("imei1");
                                                            throw null;
                                                        }
                                                        request.put("IMEI1", String.valueOf(imei1Input.getText()));
                                                        EditText imei2Input = activity.imei2EditText;
                                                        if (imei2Input == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("imei2");
                                                            throw null;
                                                        }
                                                        request.put("IMEI2", String.valueOf(imei2Input.getText()));
                                                        EditText serialNumberInput = activity.serialNumberEditText;
                                                        if (serialNumberInput == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("serialnumber");
                                                            throw null;
                                                        }
                                                        request.put("SerialNumber", String.valueOf(serialNumberInput.getText()));
                                                        EditText macIdInput = activity.macIdEditText;
                                                        if (macIdInput == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("macID");
                                                            throw null;
                                                        }
                                                        request.put("MacId", String.valueOf(macIdInput.getText()));
                                                        // SuppId comes from activity.lastSelectedValue, not
                                                        // from a text box.
                                                        request.put("SuppId", activity.lastSelectedValue);
                                                        EditText manufactureDateInput = activity.manufactureDateEditText;
                                                        if (manufactureDateInput == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("manufactureDate");
                                                            throw null;
                                                        }
                                                        // Date text passes through the activity's static
                                                        // converter before it is stored. An Exception from
                                                        // that conversion is caught below and reported with
                                                        // the generic product-details message.
                                                        request.put("ManufDate",
                                                                AddOrEditProdcutMaster.convertDateToApiFormat(String.valueOf(manufactureDateInput.getText())));
                                                        EditText expireDateInput = activity.expireDateEditText;
                                                        if (expireDateInput == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("expireDate");
                                                            throw null;
                                                        }
                                                        request.put("ExpDate",
                                                                AddOrEditProdcutMaster.convertDateToApiFormat(String.valueOf(expireDateInput.getText())));
                                                        EditText availableFromInput = activity.availableTimeEditText;
                                                        if (availableFromInput == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("availableTime");
                                                            throw null;
                                                        }
                                                        // The available-from and available-to times go
                                                        // through convertTime12To24 in the same way the
                                                        // dates went through their converter.
                                                        request.put("AvailableFrom",
                                                                AddOrEditProdcutMaster.convertTime12To24(String.valueOf(availableFromInput.getText())));
                                                        EditText availableToInput = activity.availableTimeToEditText;
                                                        if (availableToInput == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("availableTimeTo");
                                                            throw null;
                                                        }
                                                        request.put("AvailableTo",
                                                                AddOrEditProdcutMaster.convertTime12To24(String.valueOf(availableToInput.getText())));
                                                        // ProdLogo is whatever URL the activity holds at the
                                                        // moment of the tap; this branch uploads nothing
                                                        // itself.
                                                        request.put("ProdLogo", activity.prodLogoUrl);
                                                        // Attaches the variant array, built before this try,
                                                        // as one nested value.
                                                        request.put("ProdVariantDetails", variants);
                                                        EditText onePieceAmountInput = activity.amountPerPieceEditText;
                                                        if (onePieceAmountInput == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("amountPerPiece");
                                                            throw null;
                                                        }
                                                        // OnePcsPrice and NoOfPcs are sent on every
                                                        // submission, even when onePcsFlag is not "Y" and
                                                        // those fields were not validated.
                                                        request.put("OnePcsPrice", String.valueOf(onePieceAmountInput.getText()));
                                                        EditText pieceCountInput = activity.noOfPieceInsideEditText;
                                                        if (pieceCountInput == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("noOfPieceInside");
                                                            throw null;
                                                        }
                                                        request.put("NoOfPcs", String.valueOf(pieceCountInput.getText()));
                                                        // The flag fields are copied directly. stockFlag
                                                        // goes through toString, so a null stockFlag throws
                                                        // here, and the catch below reports it.
                                                        request.put("OnePcsAvailable", activity.onePcsFlag);
                                                        request.put("AutoGenerateSingleQr", activity.autoGenerateSingleQrFlag);
                                                        request.put("StockAvailable", activity.stockFlag.toString());
                                                        request.put("TokenAvailable", activity.tokenFlag);
                                                        request.put("AutoGenerateQr", activity.autoGenerateQrFlag);
                                                        EditText barcodeInput = activity.scanBarcodeEditText;
                                                        if (barcodeInput == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("scanORAddbarcode");
                                                            throw null;
                                                        }
                                                        request.put("QRCode", String.valueOf(barcodeInput.getText()));
                                                        EditText onePieceBarcodeInput = activity.scanBarcodeOnePcsEditText;
                                                        if (onePieceBarcodeInput == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("scanORAddbarcodeonePCs");
                                                            throw null;
                                                        }
                                                        request.put("OnePcQR", String.valueOf(onePieceBarcodeInput.getText()));
                                                        // Edit requests also identify the existing record
                                                        // through activity.productDetails, which must
                                                        // already be set. If it is not,
                                                        // UninitializedPropertyAccessException is thrown and
                                                        // caught below with the product-details message.
                                                        if (Intrinsics.areEqual(action, "Edit")) {
                                                            SalesScreenMobProdMainRes product = activity.productDetails;
                                                            if (product == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("product");
                                                                throw null;
                                                            }
                                                            // ProdId, UniqueId and InwardDtlId are all read from
                                                            // the same productDetails object.
                                                            request.put("ProdId", product.getProdId());
                                                            SalesScreenMobProdMainRes productForUniqueId = activity.productDetails;
                                                            if (productForUniqueId == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("product");
                                                                throw null;
                                                            }
                                                            request.put("UniqueId", productForUniqueId.getUniqueId());
                                                            SalesScreenMobProdMainRes productForInward = activity.productDetails;
                                                            if (productForInward == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("product");
                                                                throw null;
                                                            }
                                                            request.put("InwardDtlId", productForInward.getInwardDtlId());
                                                            // The user id goes out as UpdatedBy for edits and as
                                                            // CreatedBy for new products, so only one of the two
                                                            // keys is present.
                                                            request.put("UpdatedBy", activity.userId);
                                                        } else {
                                                            request.put("CreatedBy", activity.userId);
                                                        }
                                                    } catch (Exception e) {
                                                        e.toString();
                                                        // Only Exception is caught here; an Error raised
                                                        // while filling the request is not handled by this
                                                        // block and reaches the outer catch instead.
                                                        activity.showPopupMessage(R.drawable.ic_alert_warning, "Please check the product details");
                                                        return;
                                                    }
                                                    // Repeats the ACTION test used while building the
                                                    // request, so a request carrying ProdId always goes
                                                    // to updateProduct and every other request goes to
                                                    // addProduct.
                                                    if (Intrinsics.areEqual(action, "Edit")) {
                                                        // The JSON is sent as a string body and the call is
                                                        // enqueued, so onClick returns before any reply
                                                        // arrives; SubmitResultCallback with code 1 handles
                                                        // the update outcome.
                                                        app.api.ApiHelpers.retailService(request)
                                                                .updateProduct(request.toString()).enqueue((Callback) new SubmitResultCallback(activity, 1));
                                                    } else {
                                                        // New products go through addProduct, with
                                                        // ProductMasterApiCallback using code 4 handling the
                                                        // reply.
                                                        app.api.ApiHelpers.retailService(request)
                                                                .addProduct(request.toString()).enqueue((Callback) new ProductMasterApiCallback(activity, 4));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Every validation failure in this branch that has no return of its own
                        // ends up here, after its message has been shown.
                        return;
                    }
                case 2:
                    {
                        int initMarker = AddOrEditProdcutMaster.initMarker;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        // Variant save starts here. All seven variant fields are read and trimmed
                        // through ServiceRegistrar.trimmedText before any check, so an unbound
                        // view throws even when validation would have stopped earlier.
                        TextInputEditText variantName = activity.variantNameEditText;
                        if (variantName == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("variantName");
                            throw null;
                        }
                        String name = ServiceRegistrar.trimmedText(variantName);
                        TextInputEditText variantMrp = activity.variantMrpEditText;
                        if (variantMrp == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("variantMRP");
                            throw null;
                        }
                        String mrpText = ServiceRegistrar.trimmedText(variantMrp);
                        TextInputEditText variantSellPrice = activity.variantSellPriceEditText;
                        if (variantSellPrice == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("variantSellprice");
                            throw null;
                        }
                        String sellPriceText = ServiceRegistrar.trimmedText(variantSellPrice);
                        TextInputEditText variantWholeSale = activity.variantWhSalePriceEditText;
                        if (variantWholeSale == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("variantwholeSale");
                            throw null;
                        }
                        String wholeSaleText = ServiceRegistrar.trimmedText(variantWholeSale);
                        TextInputEditText variantOffer = activity.variantOfferPriceEditText;
                        if (variantOffer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("variantOffer");
                            throw null;
                        }
                        String offerText = ServiceRegistrar.trimmedText(variantOffer);
                        TextInputEditText variantSpecialPrice = activity.variantSpecialPriceEditText;
                        if (variantSpecialPrice == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("variantSpecialPrice");
                            throw null;
                        }
                        String specialPriceText = ServiceRegistrar.trimmedText(variantSpecialPrice);
                        // The variant's amount per piece is read from variantStockEditText.
                        TextInputEditText amountPerPieceVariant = activity.variantStockEditText;
                        if (amountPerPieceVariant == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("amountPerPieceVariant");
                            throw null;
                        }
                        String amountPerPieceText = ServiceRegistrar.trimmedText(amountPerPieceVariant);
                        // Required fields are checked in the order name, MRP, sell price. A
                        // failure only sets the field error, with no popup, and the later fields
                        // are not checked on that tap.
                        if (name.length() == 0) {
                            TextView variantNameView = activity.variantNameEditText;
                            if (variantNameView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("variantName");
                                throw null;
                            }
                            variantNameView.setError("Variant Name is required");
                        } else if (mrpText.length() == 0) {
                            TextView variantMrpView = activity.variantMrpEditText;
                            if (variantMrpView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("variantMRP");
                                throw null;
                            }
                            variantMrpView.setError("MRP is required");
                        } else if (sellPriceText.length() == 0) {
                            TextView variantSellPriceView = activity.variantSellPriceEditText;
                            if (variantSellPriceView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("variantSellprice");
                                throw null;
                            }
                            variantSellPriceView.setError("Sell Price is required");
                        } else {
                            // Both prices must parse. The VariantModel keeps the trimmed text, not
                            // the parsed number, so "100" is stored as "100" and the number 100 is
                            // used only for the comparison.
                            Double mrpValue = NumberParser.toDoubleOrNull(mrpText);
                            Double sellPriceValue = NumberParser.toDoubleOrNull(sellPriceText);
                            if (mrpValue != null && sellPriceValue != null) {
                                if (sellPriceValue > mrpValue) {
                                    // The literal 0 is Toast.LENGTH_SHORT. Equal prices pass; only
                                    // a sell price above MRP, such as 150 against 120, is refused,
                                    // and the fields keep their text for correction.
                                    Toast.makeText(activity, "Sell Price should not be more than MRP", 0).show();
                                } else {
                                    // Wholesale, offer, special price and amount per piece may be
                                    // empty strings here, since only the name and the two prices
                                    // were required. The last three arguments are the same for
                                    // every variant built on this screen.
                                    VariantModel variantModel = new VariantModel(name, mrpText, sellPriceText, wholeSaleText, offerText, specialPriceText, amountPerPieceText, "No Data", "A", "");
                                    // A non-null selectedVariantId means an existing row is being
                                    // edited, and its value serves as the list position to
                                    // overwrite.
                                    Integer selectedPosition = activity.selectedVariantId;
                                    if (selectedPosition != null) {
                                        VariantAdapter adapter = activity.variantAdapter;
                                        if (adapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("variantAdapter");
                                            throw null;
                                        }
                                        // Unboxes the selected position. A position outside the
                                        // adapter's list makes set throw
                                        // IndexOutOfBoundsException, which leaves onClick through
                                        // the outer catch.
                                        int position = selectedPosition;
                                        // Replaces the row in the adapter's list and redraws only
                                        // that row; the list size stays the same.
                                        adapter.getVariantList().set(position, variantModel);
                                        adapter.notifyItemChanged(position);
                                        // Clearing the selection makes the next save add a new row
                                        // instead of overwriting this one again.
                                        activity.selectedVariantId = null;
                                        activity.showPopupMessage(R.drawable.upload_doc, "Variant Updated Successfully!");
                                    } else {
                                        // New variants go to the end of the activity's list, the
                                        // same list the submit branch sends as ProdVariantDetails.
                                        ArrayList list = activity.variantModels;
                                        list.add(variantModel);
                                        RecyclerView.Adapter adapter = activity.variantAdapter;
                                        if (adapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("variantAdapter");
                                            throw null;
                                        }
                                        // The list has already grown, so size minus one is the new
                                        // row. With two rows present, the list becomes three long
                                        // and position 2 is reported as inserted.
                                        adapter.notifyItemInserted(list.size() - 1);
                                        activity.showPopupMessage(R.drawable.upload_doc, "Variant Added Successfully!");
                                    }
                                    // After either save, the name and price fields are emptied for
                                    // the next entry; the text read from variantStockEditText is
                                    // not among those cleared. getText may return null, so each
                                    // clear is guarded.
                                    EditText variantNameInput = activity.variantNameEditText;
                                    if (variantNameInput == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("variantName");
                                        throw null;
                                    }
                                    Editable text = variantNameInput.getText();
                                    if (text != null) {
                                        text.clear();
                                    }
                                    EditText variantMrpInput = activity.variantMrpEditText;
                                    if (variantMrpInput == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("variantMRP");
                                        throw null;
                                    }
                                    Editable text2 = variantMrpInput.getText();
                                    if (text2 != null) {
                                        text2.clear();
                                    }
                                    EditText variantSellPriceInput = activity.variantSellPriceEditText;
                                    if (variantSellPriceInput == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("variantSellprice");
                                        throw null;
                                    }
                                    Editable text3 = variantSellPriceInput.getText();
                                    if (text3 != null) {
                                        text3.clear();
                                    }
                                    EditText variantWholeSaleInput = activity.variantWhSalePriceEditText;
                                    if (variantWholeSaleInput == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("variantwholeSale");
                                        throw null;
                                    }
                                    Editable text4 = variantWholeSaleInput.getText();
                                    if (text4 != null) {
                                        text4.clear();
                                    }
                                    EditText variantOfferInput = activity.variantOfferPriceEditText;
                                    if (variantOfferInput == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("variantOffer");
                                        throw null;
                                    }
                                    Editable text5 = variantOfferInput.getText();
                                    if (text5 != null) {
                                        text5.clear();
                                    }
                                    EditText variantSpecialPriceInput = activity.variantSpecialPriceEditText;
                                    if (variantSpecialPriceInput == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("variantSpecialPrice");
                                        throw null;
                                    }
                                    Editable text6 = variantSpecialPriceInput.getText();
                                    if (text6 != null) {
                                        text6.clear();
                                    }
                                    // Runs last, after both the list and the input fields have
                                    // changed.
                                    activity.updateVariantName();
                                }
                            } else {
                                // Shown when either price is not a number; nothing is added and
                                // the fields keep their text.
                                Toast.makeText(activity, "Please enter valid numeric values", 0).show();
                            }
                        }
                        return;
                    }
                case 3:
                    {
                        int initMarker = AddOrEditProdcutMaster.initMarker;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        // Toggles the section held in mainImageContainerLayout. A visible section
                        // (visibility 0 is View.VISIBLE) is collapsed; any other state, gone or
                        // invisible, is expanded.
                        View containerView = activity.mainImageContainerLayout;
                        if (containerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("qrtokenchildLL");
                            throw null;
                        }
                        if (containerView.getVisibility() == 0) {
                            LinearLayout containerLayout = activity.mainImageContainerLayout;
                            if (containerLayout == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("qrtokenchildLL");
                                throw null;
                            }
                            // Collapsing also turns the indicator icon back to 0 degrees over 200
                            // ms, while expanding turns it to 180. The rotation targets are
                            // absolute, so repeated taps alternate between the two angles instead
                            // of adding up.
                            AddOrEditProdcutMaster.collapseLayout(containerLayout);
                            View iconView = activity.mainImageIconView;
                            if (iconView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("qrtokenIV");
                                throw null;
                            }
                            // Each step of the animator chain is null-checked, and the animation
                            // starts only if every call returned an animator.
                            ViewPropertyAnimator animate = iconView.animate();
                            if (animate != null) {
                                ViewPropertyAnimator rotation = animate.rotation(0.0F);
                                if (rotation != null) {
                                    ViewPropertyAnimator duration = rotation.setDuration(200L);
                                    if (duration != null) {
                                        duration.start();
                                    }
                                }
                            }
                        } else {
                            LinearLayout containerLayout = activity.mainImageContainerLayout;
                            if (containerLayout == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("qrtokenchildLL");
                                throw null;
                            }
                            // Expands the section, mirroring the collapse path with the opposite
                            // rotation.
                            AddOrEditProdcutMaster.expandLayout(containerLayout);
                            View iconView = activity.mainImageIconView;
                            if (iconView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("qrtokenIV");
                                throw null;
                            }
                            ViewPropertyAnimator animate = iconView.animate();
                            if (animate != null) {
                                ViewPropertyAnimator rotation = animate.rotation(180.0F);
                                if (rotation != null) {
                                    ViewPropertyAnimator duration = rotation.setDuration(200L);
                                    if (duration != null) {
                                        duration.start();
                                    }
                                }
                            }
                        }
                        return;
                    }
                case 4:
                    {
                        int initMarker = AddOrEditProdcutMaster.initMarker;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        // The upload target is set before the permission check, so it is already
                        // in place for whatever checkStoragePermission goes on to do. Action 6
                        // follows the same flow with a different target.
                        activity.imageUploadTarget = "subCategoryImageUpload";
                        activity.checkStoragePermission();
                        return;
                    }
                case 5:
                    {
                        int initMarker = AddOrEditProdcutMaster.initMarker;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        // Closes the storage-permission dialog. checkNotNull throws a
                        // NullPointerException if the activity holds no dialog at the moment of
                        // the tap.
                        Dialog dialog = activity.storagePermissionDialog;
                        Intrinsics.checkNotNull(dialog);
                        dialog.dismiss();
                        return;
                    }
                case 6:
                    {
                        int initMarker = AddOrEditProdcutMaster.initMarker;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        // Same flow as action 4 but with the "Categorypopup" target. This is the
                        // action attached to the upload area of the popup built in the default
                        // branch.
                        activity.imageUploadTarget = "Categorypopup";
                        activity.checkStoragePermission();
                        return;
                    }
                case 7:
                    {
                        int initMarker = AddOrEditProdcutMaster.initMarker;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        // Opens the date picker on the expiry field; the submit branch later
                        // converts whatever text that field holds with convertDateToApiFormat.
                        TextInputEditText expireDate = activity.expireDateEditText;
                        if (expireDate == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("expireDate");
                            throw null;
                        }
                        activity.showDatePicker(expireDate);
                        return;
                    }
                default:
                    {
                        int initMarker = AddOrEditProdcutMaster.initMarker;
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        // Default branch, for any actionId other than 0 to 7, builds and shows the
                        // sub-category popup. listCategory is set before updateDynamicRequirements
                        // runs, so that call sees "Product Category".
                        activity.listCategory = "Product Category";
                        activity.updateDynamicRequirements();
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // Inflated with a null parent and then handed to the dialog builder as its
                        // content view.
                        View inflate = activity.getLayoutInflater().inflate(R.layout.add_sub_category_popup, null);
                        builder.setView(inflate);
                        // The new dialog is stored in activity.progressDialog, replacing any
                        // dialog already held there. It is shown only at the end, after every
                        // listener has been attached.
                        activity.progressDialog = builder.create();
                        TextInputEditText textInputEditText = (TextInputEditText) inflate.findViewById(R.id.selectProdCat);
                        View addButton = (LinearLayout) inflate.findViewById(R.id.addDetailsButton);
                        inflate.findViewById(R.id.popLayoutQRCodePrefix);
                        View cancelButton = (LinearLayout) inflate.findViewById(R.id.cancelCancelTextView);
                        View findViewById = inflate.findViewById(R.id.addAddOrEditSubCatUploadLayout);
                        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                        // The upload area and logo image view are stored on the activity, not in
                        // locals, so code outside this click can reach them after the popup opens.
                        // checkNotNullExpressionValue throws if either view is missing from the
                        // layout, before the dialog appears.
                        activity.uploadLLAddSubCat = (LinearLayout) findViewById;
                        View findViewById2 = inflate.findViewById(R.id.addSubCatlogoImageView);
                        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                        activity.subCatImageView = (ImageView) findViewById2;
                        // Reads back the field assigned just above, so at this point the check can
                        // only pass.
                        View uploadLayout = activity.uploadLLAddSubCat;
                        if (uploadLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("uploadLLAddSubCat");
                            throw null;
                        }
                        // Attaches a new instance of this class with action 6, so tapping the
                        // upload area runs the "Categorypopup" image-upload branch.
                        uploadLayout.setOnClickListener(new ProductMasterClickListener2(activity, 6));
                        // The add button gets a ClickListener with code 5 together with the
                        // popup's category text box; the cancel button gets a ScreenClickListener
                        // with code 2.
                        addButton.setOnClickListener(new ClickListener(5, textInputEditText, activity));
                        cancelButton.setOnClickListener(new ScreenClickListener(activity, 2));
                        // checkNotNull throws if the field is null; here it still holds the dialog
                        // created above, which becomes visible only now.
                        Dialog dialog = activity.progressDialog;
                        Intrinsics.checkNotNull(dialog);
                        dialog.show();
                        return;
                    }
            }
        } catch (Throwable throwable) {
            // Passes on any Throwable unchanged: RuntimeExceptions and Errors come out as they
            // were, and checked exceptions are thrown without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original object is thrown
        // unchanged. The method never returns normally; its RuntimeException return type only lets
        // callers write throw sneakyThrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
