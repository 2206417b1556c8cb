/*
 * Handles two dialog save buttons on the purchase entry activity; each one checks its inputs,
 * builds a JSON body and sends it with Retrofit. Action 0 adds a product: it requires name,
 * quantity, MRP and sales price, then copies those, the optional price fields, and the activity's
 * stored ids and Y/N flags into the body. It then enqueues the add call and, separately, a request
 * for a fresh list of purchase product names. Any other action saves a new subcategory config
 * using the numFId stored by the category spinner handler. Replies go to callbacks that receive
 * the activity and the dialog.
 */
package app.purchase.listeners;

import android.app.AlertDialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.api.RetailApiRetrofit;
import app.callbacks2.ChangeCallback;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewInflater;

import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;
import app.api.ApiHelpers;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONObject;

public final class PurchaseAddClickListener implements View.OnClickListener {

    /**
     * 0 selects the product save; any other value selects the subcategory save.
     */
    public final int action;
    public final Purchaseentryadd activity;
    /**
     * Only handed on to the response callbacks; this class does not dismiss it itself.
     */
    public final AlertDialog dialog;

    public PurchaseAddClickListener(Purchaseentryadd activity, AlertDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = this.dialog;
        Purchaseentryadd purchaseentryadd = activity;

        switch (action) {
            case 0: {

                int i = Purchaseentryadd.REQUEST_ID;
                Intrinsics.checkNotNullParameter(purchaseentryadd, "this$0");
                TextInputEditText textInputEditText = purchaseentryadd.productName;
                // A null view means the field was never bound; the Kotlin helper throws instead of
                // letting the click go on.
                if (textInputEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productname");
                    throw null;
                }
                // The four required fields are checked in this order, and the first empty one
                // stops the click with its own toast, so nothing is sent until all four have text.
                if (ViewInflater.textLength(textInputEditText) == 0) {
                    Toast.makeText(purchaseentryadd, "Enter ProductName", Toast.LENGTH_SHORT).show();
                    return;
                }
                TextInputEditText textInputEditText2 = purchaseentryadd.productQty;
                if (textInputEditText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productqty");
                    throw null;
                }
                if (ViewInflater.textLength(textInputEditText2) == 0) {
                    Toast.makeText(purchaseentryadd, "Enter Quantity", Toast.LENGTH_SHORT).show();
                    return;
                }
                TextInputEditText textInputEditText3 = purchaseentryadd.selectMrp;
                if (textInputEditText3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectmrp");
                    throw null;
                }
                if (ViewInflater.textLength(textInputEditText3) == 0) {
                    Toast.makeText(purchaseentryadd, "Enter MRP", Toast.LENGTH_SHORT).show();
                    return;
                }
                TextInputEditText textInputEditText4 = purchaseentryadd.salesPrice;
                if (textInputEditText4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("salesprice");
                    throw null;
                }
                if (ViewInflater.textLength(textInputEditText4) == 0) {
                    Toast.makeText(purchaseentryadd, "Enter SalesPrice", Toast.LENGTH_SHORT).show();
                    return;
                }
                JSONObject jSONObject = new JSONObject();
                try {
                    TextInputEditText textInputEditText5 = purchaseentryadd.productName;
                    if (textInputEditText5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productname");
                        throw null;
                    }
                    // Required values are read from the views again instead of being reused from
                    // the checks, so the body holds the text as it is at send time.
                    jSONObject.put("ProdName", String.valueOf(textInputEditText5.getText()));
                    TextInputEditText textInputEditText6 = purchaseentryadd.productQty;
                    if (textInputEditText6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productqty");
                        throw null;
                    }
                    // Quantity goes out under the key Size as raw text without parsing; typing 2
                    // sends the string "2".
                    jSONObject.put("Size", String.valueOf(textInputEditText6.getText()));
                    // uom, the category id and the brand id come from activity fields set earlier,
                    // not from an input view.
                    jSONObject.put("UOM", purchaseentryadd.uom);
                    TextInputEditText textInputEditText7 = purchaseentryadd.selectMrp;
                    if (textInputEditText7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectmrp");
                        throw null;
                    }
                    // MRP and SellPrice are also sent as raw text, so nothing here compares them
                    // or rejects non-numeric input.
                    jSONObject.put("MRP", String.valueOf(textInputEditText7.getText()));
                    TextInputEditText textInputEditText8 = purchaseentryadd.salesPrice;
                    if (textInputEditText8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("salesprice");
                        throw null;
                    }
                    jSONObject.put("SellPrice", String.valueOf(textInputEditText8.getText()));
                    jSONObject.put("ProdCat", purchaseentryadd.selectedCategoryId);
                    // A subCatId of 0 is treated as unset and leaves ProdSubCat out of the body;
                    // for example, subCatId 7 sends ProdSubCat 7.
                    if (purchaseentryadd.subCatId != 0) {
                        jSONObject.put("ProdSubCat", purchaseentryadd.subCatId);
                    }
                    jSONObject.put("Brand", purchaseentryadd.brandConfigId);
                    TextInputEditText textInputEditText9 = purchaseentryadd.amountPerPieceText;
                    if (textInputEditText9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("amountperpiectext");
                        throw null;
                    }
                    // OnePcsPrice is sent even when its box is blank, as an empty string, unlike
                    // the optional fields below.
                    jSONObject.put("OnePcsPrice", String.valueOf(textInputEditText9.getText()));
                    TextInputEditText textInputEditText10 = purchaseentryadd.cess;
                    if (textInputEditText10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cess");
                        throw null;
                    }
                    // Cess, HSN code, wholesale, special and offer prices are optional: each key
                    // is added only when its text is non-empty, so a blank box leaves the key out.
                    if (String.valueOf(textInputEditText10.getText()).length() > 0) {
                        TextInputEditText textInputEditText11 = purchaseentryadd.cess;
                        if (textInputEditText11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cess");
                            throw null;
                        }
                        jSONObject.put("Cess", String.valueOf(textInputEditText11.getText()));
                    }
                    TextInputEditText textInputEditText12 = purchaseentryadd.productHsn;
                    if (textInputEditText12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productHsn");
                        throw null;
                    }
                    if (String.valueOf(textInputEditText12.getText()).length() > 0) {
                        TextInputEditText textInputEditText13 = purchaseentryadd.productHsn;
                        if (textInputEditText13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("productHsn");
                            throw null;
                        }
                        jSONObject.put("HSNCode", String.valueOf(textInputEditText13.getText()));
                    }
                    TextInputEditText textInputEditText14 = purchaseentryadd.productWholeSales;
                    if (textInputEditText14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productWholeSales");
                        throw null;
                    }
                    if (String.valueOf(textInputEditText14.getText()).length() > 0) {
                        TextInputEditText textInputEditText15 = purchaseentryadd.productWholeSales;
                        if (textInputEditText15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("productWholeSales");
                            throw null;
                        }
                        jSONObject.put("WhSalePrice", String.valueOf(textInputEditText15.getText()));
                    }
                    TextInputEditText textInputEditText16 = purchaseentryadd.productSplPrice;
                    if (textInputEditText16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productsplprice");
                        throw null;
                    }
                    if (String.valueOf(textInputEditText16.getText()).length() > 0) {
                        TextInputEditText textInputEditText17 = purchaseentryadd.productSplPrice;
                        if (textInputEditText17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("productsplprice");
                            throw null;
                        }
                        jSONObject.put("splSalePrice", String.valueOf(textInputEditText17.getText()));
                    }
                    TextInputEditText textInputEditText18 = purchaseentryadd.prodOfferPrice;
                    if (textInputEditText18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prodofferprice");
                        throw null;
                    }
                    if (String.valueOf(textInputEditText18.getText()).length() > 0) {
                        TextInputEditText textInputEditText19 = purchaseentryadd.prodOfferPrice;
                        if (textInputEditText19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prodofferprice");
                            throw null;
                        }
                        jSONObject.put("offerSalePrice", String.valueOf(textInputEditText19.getText()));
                    }
                    // The same company, branch and app ids are reused as arguments for the
                    // product-name refresh below.
                    jSONObject.put("CompId", purchaseentryadd.compId);
                    jSONObject.put("BranchId", purchaseentryadd.branchId);
                    jSONObject.put("AppId", purchaseentryadd.appId);
                    // These flags hold whatever the radio click handlers last stored on the
                    // activity, or their starting values if no radio was tapped.
                    jSONObject.put("StockAvailable", purchaseentryadd.stockAvailable);
                    jSONObject.put("TokenAvailable", purchaseentryadd.tokenAvailable);
                    jSONObject.put("OnePcsAvailable", purchaseentryadd.onePcsAvailable);
                    jSONObject.put("AutoGenerateQr", purchaseentryadd.autoGenerateQr);
                    jSONObject.put("AutoGenerateSingleQr", purchaseentryadd.autoGenerateSingleQr);
                    jSONObject.put("CreatedBy", purchaseentryadd.createdBy);
                } catch (Exception e) {
                    e.toString();
                }
                // addProduct receives the body as a JSON string; the reply goes to ChangeCallback
                // with code 6 along with the activity and dialog.
                ApiHelpers.retailService(jSONObject).addProduct(jSONObject.toString())
                        .enqueue((retrofit2.Callback) new ChangeCallback(6, purchaseentryadd, dialog));

                // The refresh is enqueued straight after the add, not from its callback, so the
                // two responses can arrive in either order.
                RetailApiRetrofit.getInstance();
                RetailApiRetrofit.createService()
                        .getPurchaseProductNames(purchaseentryadd.compId, purchaseentryadd.branchId, purchaseentryadd.appId, "A")
                        .enqueue(new PurchaseListCallback(purchaseentryadd));

                return;
            }
            default:
                // Subcategory save: it checks the category box first and then the subcategory
                // name, before building the config body.
                int i = Purchaseentryadd.REQUEST_ID;
                Intrinsics.checkNotNullParameter(purchaseentryadd, "this$0");
                EditText editText = purchaseentryadd.productCategorySpinnerAdd;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productCategorySpinnerAdd");
                    throw null;
                }
                // An empty category box stops the click here, before the subcategory name is
                // checked.
                if (editText.getText().length() == 0) {
                    Toast.makeText(purchaseentryadd, "Enter CategoryType", Toast.LENGTH_SHORT).show();
                    return;
                }
                TextInputEditText textInputEditText20 = purchaseentryadd.productSubCategoryConfigAdd;
                if (textInputEditText20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productSubCategoryConfigAdd");
                    throw null;
                }
                Editable text = textInputEditText20.getText();
                // getText may return null for this view, so both null and empty text count as a
                // missing subcategory name.
                String obj = text != null ? text.toString() : null;
                if (obj == null || obj.length() == 0) {
                    Toast.makeText(purchaseentryadd, "Enter SubCategory Name", Toast.LENGTH_SHORT).show();
                    return;
                }

                JSONObject jSONObject2 = new JSONObject();
                try {
                    // TypeId comes from the activity, and NumFId carries the config id stored by
                    // CategorySpinnerItemClickListener action 0; AlphaNumFId is fixed at 1.
                    jSONObject2.put("TypeId", purchaseentryadd.typeId);
                    TextInputEditText textInputEditText21 = purchaseentryadd.productSubCategoryConfigAdd;
                    if (textInputEditText21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productSubCategoryConfigAdd");
                        throw null;
                    }
                    // ConfigName is the subcategory text exactly as typed, without trimming.
                    jSONObject2.put("ConfigName", String.valueOf(textInputEditText21.getText()));
                    jSONObject2.put("AlphaNumFId", 1);
                    jSONObject2.put("NumFId", purchaseentryadd.numFId);
                    jSONObject2.put("SmallIcon", "");
                    jSONObject2.put("CreatedBy", purchaseentryadd.createdBy);
                } catch (Exception e2) {
                    e2.toString();
                }
                // The reply goes to DialogResponseCallback with code 1 along with the activity and
                // dialog.
                ApiHelpers.retailService(jSONObject2).saveConfigMaster(jSONObject2.toString()).enqueue((retrofit2.Callback) new DialogResponseCallback(purchaseentryadd, dialog, 1));
        }
    }
}
