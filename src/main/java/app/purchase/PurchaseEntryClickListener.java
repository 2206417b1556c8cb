/*
 * Drives two buttons on the purchase entry page and shares state with it through the page's public
 * fields. In mode 0 it opens the add-product dialog, choosing a mobile or larger layout. It then
 * stores the dialog's inputs and layouts on the page and attaches the close handler, the save
 * handler and the per-field error watchers. In the other mode it checks the header form, builds a
 * purchase request and sends it. The request combines the product adapter's rows with the ids the
 * dropdown listeners stored earlier, and FormResponseCallback handles the reply to addPurchase.
 */
package app.purchase;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.api.RetailApiRetrofit;
import app.callbacks2.AlertDialogCloseListener;
import device.DeviceTypeHelper;
import com.google.gson.Gson;
import app.offers.buyxgety.FieldTextWatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.PurchaseprodnameResponce;
import com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster.PurchaseMasterAddPage;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseEntryClickListener implements View.OnClickListener {

    // 0 = addProductClickListener, otherwise purchaseentryoffer_continuebuttton
    public final int mode;
    public final PurchaseMasterAddPage page;

    public PurchaseEntryClickListener(PurchaseMasterAddPage page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                addProductClickListener(page);
                break;
            }

            default: {
                purchaseentryoffer_continuebuttton(page);
                break;
            }
        }
    }

    // ===================================================================
    //  Supplier Entry Dialog
    // ===================================================================
    private static void addProductClickListener(final PurchaseMasterAddPage page) {
        // The page itself is the Context for both the inflater and the dialog builder.
        LayoutInflater inflater = LayoutInflater.from(page);
        View dialogView;

        // Only the exact string "Mobile" picks the mobile layout, and any other device type gets
        // add_product.
        if (DeviceTypeHelper.getDeviceType(page.getApplicationContext()).equals("Mobile")) {
            dialogView = inflater.inflate(R.layout.add_product_mobile, null);
        } else {
            dialogView = inflater.inflate(R.layout.add_product, null);
        }

        AlertDialog alertDialog = new AlertDialog.Builder(page)
                .setView(dialogView)
                .create();

        alertDialog.show();

        LinearLayout close = dialogView.findViewById(R.id.close);
        TextInputEditText quantityInput = dialogView.findViewById(R.id.qty);
        // The inputs are stored on the page so that the watchers and the save handler, which
        // receive only the page, can read them. Each time the dialog opens, these fields are
        // overwritten with the new dialog's views.
        page.supplier_name = quantityInput;
        TextInputEditText rateInput = dialogView.findViewById(R.id.rate);
        page.supplier_address = rateInput;
        TextInputEditText discountInput = dialogView.findViewById(R.id.disc);
        page.supplier_zipcode = discountInput;
        TextInputEditText taxInput = dialogView.findViewById(R.id.tax);
        page.taxInput = taxInput;
        TextInputEditText remarkInput = dialogView.findViewById(R.id.remark);
        page.remarkInput = remarkInput;
        TextInputEditText extraInput = dialogView.findViewById(R.id.extra);
        page.extraInput = extraInput;
        LinearLayout topLayout = dialogView.findViewById(R.id.sample);
        page.topLayout = topLayout;
        LinearLayout middleLayout = dialogView.findViewById(R.id.sample3);
        page.middleLayout = middleLayout;
        LinearLayout bottomLayout = dialogView.findViewById(R.id.sample5);
        page.bottomLayout = bottomLayout;
        TextInputLayout qtyField = dialogView.findViewById(R.id.qtyedittext);
        TextInputLayout rateField = dialogView.findViewById(R.id.rateedittext);
        TextInputLayout discountField = dialogView.findViewById(R.id.discedittext);
        LinearLayout save = dialogView.findViewById(R.id.save);
        // This blocks only outside taps, so the dialog closes through the close view or the save
        // handler.
        alertDialog.setCanceledOnTouchOutside(false);

        close.setOnClickListener(new AlertDialogCloseListener(alertDialog,1));

        // The discount input gets two watchers, this one and the FieldTextWatcher added at the
        // end.
        page.supplier_zipcode.addTextChangedListener(new AddressFieldWatcher(page, 0));

        // The save handler gets the three TextInputLayouts so it can set or clear errors on the
        // quantity, rate and discount fields.
        save.setOnClickListener(new ActionClickListener(
                page,
                qtyField,
                rateField,
                discountField,
                alertDialog,
                0));

        page.supplier_name.addTextChangedListener(new SupplierNameErrorWatcher(page, qtyField, 0));
        page.supplier_address.addTextChangedListener(new SupplierAddressErrorWatcher(page, rateField, 0));
        page.supplier_zipcode.addTextChangedListener(new FieldTextWatcher(page, discountField, 1));
    }

    // ===================================================================
    //  Continue Button Click
    // ===================================================================
    private static void purchaseentryoffer_continuebuttton(final PurchaseMasterAddPage page) {

        // The checks run in order and return at the first failure, so the user sees one error at a
        // time. Whitespace-only text has a nonzero length and passes.
        if (page.invoiceNumber.getText().length() == 0) {
            page.invoiceNumber.setError("Please Enter Invoice");
            return;
        }

        if (page.selectSupplierSpinner.getText().length() == 0) {
            page.selectSupplierSpinner.setError("Please Select Supplier");
            return;
        }
        if (page.purchaseType.getText().length() == 0) {
            page.purchaseType.setError("Please Select Purchase Type");
            return;
        }
        // The product check counts the child views of addedProductsList, but the error is shown on
        // the product input.
        if (page.addedProductsList.getChildCount() == 0) {
            page.productInput.setError("Please Select Product");
            return;
        }

        PurchaseProductAdapter adapter = page.addedProductAdapter;

        List<java.util.Map<String, Object>> jsonObjectList = new ArrayList<>();
        for (PurchaseprodnameResponce prod : adapter.getProducts()) {

            // A LinkedHashMap keeps the keys in insertion order, so each product's JSON fields
            // follow the order below.
            java.util.Map<String, Object> jsonObj = new java.util.LinkedHashMap<>();
            jsonObj.put("ProdId", prod.getProdId());
            jsonObj.put("MRP", prod.getMrp());
            jsonObj.put("SellPrice", prod.getSellPrice());
            jsonObj.put("StockAvailable", prod.getStockAvailable());
            jsonObj.put("OnePcsAvailable", prod.getOnePcsAvailable());
            // getNoOfPcs is sent twice, under NumberofPieceinside and under NoOfPcs.
            jsonObj.put("NumberofPieceinside", prod.getNoOfPcs());
            jsonObj.put("Amount", prod.getAmount());
            jsonObj.put("TaxId", prod.getTaxId());
            jsonObj.put("TaxPercentage", prod.getTaxPercentage());
            jsonObj.put("BalanceQty", prod.getBalanceQty());
            jsonObj.put("InwardPrice", prod.getInwardPrice());
            jsonObj.put("PurcDisc", prod.getDiscount());
            jsonObj.put("WhSalePrice", prod.getWhSalePrice());
            jsonObj.put("ReceivedQty", prod.getQuantity());
            jsonObj.put("AcceptedQty", prod.getAcceptedQty());
            jsonObj.put("RejectedQty", prod.getRejectedQty());
            jsonObj.put("OfferPrice", prod.getOfferPrice());
            jsonObj.put("SpecialPrice", prod.getSpecialPrice());
            jsonObj.put("ProdVariantName", prod.getProdvarientname());
            jsonObj.put("TaxAmt", prod.getTaxamt());
            jsonObj.put("TaxType", prod.getPurchaseTaxType());
            jsonObj.put("OnePcsPrice", prod.getOnePcsPrice());
            jsonObj.put("NoOfPcs", prod.getNoOfPcs());

            jsonObjectList.add(jsonObj);
        }

        // Serialize the product list to a JSON array
        Gson serializer = new Gson();
        JSONArray prodDetails;
        try {
            // Gson's string is parsed back into an org.json JSONArray so that ProdDetails nests as
            // a real array in the request, not as a quoted string.
            prodDetails = new JSONArray(serializer.toJson(jsonObjectList));
        } catch (JSONException e) {
            // The throw keyword tells the compiler this path ends, because rethrowUnchecked never
            // returns normally.
            throw rethrowUnchecked(e);
        }

        JSONObject p = new JSONObject();
        try {

            // searchText holds the supplier id written by the supplier dropdown listener.
            p.put("CustSuppId", page.searchText);
            p.put("SuppInvoiceNo", String.valueOf(page.invoiceNumber.getText()));


            // All three date fields come from the single due date input, converted to ISO form.
            p.put("SuppInvoiceDate", PurchaseMasterAddPage.convertDateToIso(String.valueOf(page.dueToDateInput.getText())));
            p.put("InvoiceDate", PurchaseMasterAddPage.convertDateToIso(String.valueOf(page.dueToDateInput.getText())));
            p.put("InvoiceAmount", page.totalAmountView.getText().toString());
            // counter holds the config id of the selected purchase type.
            p.put("PaymentType", page.counter);
            p.put("DueDate", PurchaseMasterAddPage.convertDateToIso(String.valueOf(page.dueToDateInput.getText())));
            // Barcode and invoiceNo are joined with a space; for example, "123" and "7" give "123
            // 7".
            p.put("VarProdId", page.barcode + " " + page.invoiceNo);
            p.put("CompId", page.companyId);
            p.put("BranchId", page.branchId);
            p.put("AppId", page.appId);
            // Android's JSONObject.put removes the key when the value is null, so CreatedBy does
            // not appear in the body.
            p.put("CreatedBy", null);
            p.put("TaxAmount", 0);
            p.put("BillAmount", page.totalAmountView.getText().toString());
            p.put("TotalAmount", page.totalAmountView.getText().toString());

            p.put("ProdDetails", prodDetails);

            p.toString();

        } catch (Exception e) {
            e.toString();
        }
        RetailApiRetrofit.getInstance();
        // The whole JSON object goes to addPurchase as a string, and the call runs asynchronously.
        RetailApiRetrofit.createService().addPurchase(p.toString()).enqueue((retrofit2.Callback) new FormResponseCallback(page, 0));

    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception can leave
        // without a throws clause. The RuntimeException return type exists only so callers can
        // write throw before the call.
        throw (T) thrown;
    }
}
