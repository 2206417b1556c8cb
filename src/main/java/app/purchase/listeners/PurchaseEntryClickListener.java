/*
 * Handles clicks on a purchase-entry screen, with an integer action fixed at construction choosing
 * what a tap does. Actions 0, 1 and 4 open add-brand, add-tax and supplier-address dialogs and
 * wire their child views to listeners and watchers. Action 3 opens an invoice date picker, and
 * action 2 validates the brand form. Any other action validates the invoice number and posts the
 * purchase JSON through addPurchase. Views are stored in fields of the shared activity, and action
 * 2 reads fields that action 0 assigns, so action 0 must run first.
 */
package app.purchase.listeners;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.api.RetailApiRetrofit;
import app.callbacks.CallbackHandler;
import app.callbacks2.AlertDialogCloseListener;
import app.callbacks2.DateSetDispatcher;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.util.ListUtils;
import app.callbacks2.AlertDialogDismissListener;
import app.offers.buyxgety.FieldTextWatcher;
import app.purchase.AddressFieldWatcher;
import app.purchase.SupplierAddressErrorWatcher;
import app.purchase.SupplierNameErrorWatcher;
import app.util.ViewInflater;
import validation.ResponseValidator;
import device.DeviceTypeHelper;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.selectprodnamelistadater;
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one action, so each view needs its own instance. Besides the activity,
 * action 0 also builds an instance of this class for the brand dialog's submit layout.
 */
public final class PurchaseEntryClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 is the brand dialog, 1 the tax dialog, 2 the brand submit,
     * 3 the invoice date picker and 4 the supplier address dialog. Any other value falls to the
     * purchase submit.
     */
    public final int action;
    /**
     * Shared screen state: onClick reads form values and lists from here and also writes dialog
     * views into its fields for later handlers.
     */
    public final Purchaseentryadd activity;

    /**
     * The action number is kept as given, and a value outside 0 to 4 selects the purchase submit.
     */
    public PurchaseEntryClickListener(Purchaseentryadd purchaseentryadd, int i) {
        this.action = i;
        this.activity = purchaseentryadd;
    }

    // Runs the brand submit action; the dialog is not kept.
    public PurchaseEntryClickListener(Purchaseentryadd purchaseentryadd, AlertDialog dialog) {
        // Action 0 uses this constructor for the submit layout of the brand dialog it opens.
        this.action = 2;
        this.activity = purchaseentryadd;
    }

    /**
     * Network work is only enqueued, so this method returns before any server reply arrives.
     * Results reach the callbacks named in each branch.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (this.action) {
            case 0: {
                int i = Purchaseentryadd.requestCode;
                View inflate = LayoutInflater.from(activity).inflate(R.layout.addbrand, null);
                // The dialog is created before its views are wired because the close listener
                // needs the dialog reference.
                final AlertDialog create = new AlertDialog.Builder(activity).setView(inflate).create();
                create.show();
                // Tapping outside no longer dismisses the dialog, so the close layout is the way
                // out that this code wires.
                create.setCanceledOnTouchOutside(false);

                View findViewById = inflate.findViewById(R.id.closeLayout);
                ((LinearLayout) findViewById).setOnClickListener(new AlertDialogDismissListener(create, 2));

                // The subcategory and name views are stored on the activity because action 2 reads
                // them when the submit layout is tapped. Reopening the dialog replaces these
                // references with the new dialog's views.
                View findViewById2 = inflate.findViewById(R.id.brandsubcategory);
                activity.brandSubCategorySpinner = (AutoCompleteTextView) findViewById2;

                View findViewById3 = inflate.findViewById(R.id.name);
                activity.brandConfigNameAdd = (TextInputEditText) findViewById3;

                View findViewById4 = inflate.findViewById(R.id.add_picture);
                ImageView imageView = (ImageView) findViewById4;

                View findViewById5 = inflate.findViewById(R.id.submit_layout);
                activity.submitLayout = (LinearLayout) findViewById5;

                /// SubCategory ///
                int subCatId = activity.selectedCategoryId;
                // The returned instance is discarded, and createService is called on the class.
                RetailApiRetrofit.getInstance();
                // The subcategory request is keyed on the activity's selectedCategoryId. Enqueue
                // returns at once, so the spinner's choices depend on SubCategoryCallback running
                // later.
                RetailApiRetrofit.createService()
                        .getProductSubCatSpinnerMain("Product Sub-Category", "M", subCatId)
                        .enqueue(new SubCategoryCallback(activity));

                /// BRAND ///
                activity.fetchTypeId("Product Brand");

                LinearLayout linearLayout = activity.submitLayout;
                // The dialog is passed but not stored by that constructor, so submitting does not
                // close the dialog from here.
                linearLayout.setOnClickListener(new PurchaseEntryClickListener(activity, create));
                break;
            }

            case 1: {

                int requestCode = Purchaseentryadd.requestCode;
                View inflate1 = LayoutInflater.from(activity).inflate(R.layout.addtax, null);
                AlertDialog create_addtax;
                create_addtax = new AlertDialog.Builder(activity)
                        .setView(inflate1)
                        .create();
                create_addtax.show();
                create_addtax.setCanceledOnTouchOutside(false);

                // Kotlin Ref.ObjectRef boxes let the date listener and the add-tax listener share
                // the same view references. The raw type makes element an Object, hence the casts
                // below.
                final Ref.ObjectRef taxNameSpinner = new Ref.ObjectRef();
                View findViewById1 = inflate1.findViewById(R.id.taxnamespinner);
                taxNameSpinner.element = findViewById1;

                final Ref.ObjectRef taxName = new Ref.ObjectRef();
                View findViewById2 = inflate1.findViewById(R.id.taxname);
                taxName.element = findViewById2;

                final Ref.ObjectRef taxPercentage = new Ref.ObjectRef();
                View findViewById3 = inflate1.findViewById(R.id.taxdesc);
                taxPercentage.element = findViewById3;

                final Ref.ObjectRef effectiveDate = new Ref.ObjectRef();
                View findViewById4 = inflate1.findViewById(R.id.effectivefrom);
                effectiveDate.element = findViewById4;

                View findViewById5 = inflate1.findViewById(R.id.addTax);
                final Button addTax = (Button) findViewById5;

                View findViewById6 = inflate1.findViewById(R.id.closeLayout);
                ((LinearLayout) findViewById6).setOnClickListener(new AlertDialogDismissListener(create_addtax, 1));

                final Purchaseentryadd purchaseentryadd = activity;
                ((TextInputEditText) effectiveDate.element).setOnClickListener(new UnitOfMeasureOrDateListener(purchaseentryadd, effectiveDate, 1));
                // This is qualified because the unqualified ActionClickListener used in action 4
                // resolves to the class of that name in this package.
                addTax.setOnClickListener(
                        new app.purchase.ActionClickListener(taxNameSpinner,
                                activity,
                                taxName,
                                taxPercentage,
                                effectiveDate,
                                2));
                // A typed reference is taken so the tax callback receives the AutoCompleteTextView
                // directly.
                final AutoCompleteTextView taxNameSpinner_3 = (AutoCompleteTextView) taxNameSpinner.element;

                RetailApiRetrofit.getInstance();
                // The tax list is requested for the activity's appId, and TaxNameCallback handles
                // the reply together with the spinner.
                RetailApiRetrofit.createService()
                        .getPurchaseEntryTax("Product Tax", activity.appId)
                        .enqueue(new TaxNameCallback(activity, taxNameSpinner_3));
                break;
            }

            case 2: {
                int requestCode_submit_layout = Purchaseentryadd.requestCode;
                // This depends on action 0 having assigned brandSubCategorySpinner and
                // brandConfigNameAdd. The subcategory is checked first, so with both fields empty
                // only the subcategory toast appears.
                String brandSubcategory = activity.brandSubCategorySpinner.getText().toString();
                if (brandSubcategory != null && brandSubcategory.length() != 0) {
                    if (ViewInflater.textLength(activity.brandConfigNameAdd) == 0) {
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(activity, "Enter BrandName", 0).show();

                    } else {

                        // The brand payload takes TypeId, NumFId and CreatedBy from the activity,
                        // while AlphaNumFId is fixed at 1.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("TypeId", activity.typeId);
                            jsonObject.put("ConfigName", String.valueOf(activity.brandConfigNameAdd.getText()));
                            jsonObject.put("AlphaNumFId", 1);
                            jsonObject.put("NumFId", activity.numFId);
                            jsonObject.put("SmallIcon", "");
                            jsonObject.put("CreatedBy", activity.createdBy);
                        } catch (Exception e) {
                            e.toString();
                        }

                        jsonObject.toString();
                        RetailApiRetrofit.getInstance();
                    }
                } else {
                    Toast.makeText(activity, "Select Subcategory", 0).show();
                }
                break;
            }

            case 3: {
                int requestCode_invoice_date = Purchaseentryadd.requestCode;
                // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, so the
                // picker opens on today's date.
                Calendar instance = Calendar.getInstance();
                DatePickerDialog datePickerDialog =
                        new DatePickerDialog(activity,
                                new DateSetDispatcher(instance, activity, 3),
                                instance.get(1),
                                instance.get(2),
                                instance.get(5));
                // The cap is the current moment, so no future day can be picked. Opened on the
                // 10th, the 11th is disabled. The same Calendar goes to DateSetDispatcher with
                // mode 3.
                datePickerDialog.getDatePicker().setMaxDate(instance.getTimeInMillis());

                datePickerDialog.show();
                break;
            }

            case 4: {
                int requestCodeadd_address = Purchaseentryadd.requestCode;
                final AlertDialog create1;
                LayoutInflater from1 = LayoutInflater.from(activity);
                View addressView;
                // A device type of exactly "Mobile" selects the compact layout, and any other
                // string uses the standard one. Both layouts must contain every ID looked up below
                // or the casts fail.
                if (DeviceTypeHelper.getDeviceType(activity.getApplicationContext()).equals("Mobile")) {
                    addressView = from1.inflate(R.layout.mobile_supplier_address, null);
                } else {
                    addressView = from1.inflate(R.layout.supplier_address, null);
                }
                create1 = new AlertDialog.Builder(activity)
                        .setView(addressView)
                        .create();
                create1.show();

                View findViewById7 = addressView.findViewById(R.id.supplierclose);
                ((LinearLayout) findViewById7).setOnClickListener(new AlertDialogCloseListener(create1, 1));

                View findViewById8 = addressView.findViewById(R.id.supplier_name);
                // The supplier inputs are stored on the activity so the watchers and save handler,
                // which also receive the activity, can reach them.
                activity.supplier_name = (TextInputEditText) findViewById8;

                View findViewById9 = addressView.findViewById(R.id.supplier_address);
                activity.supplier_address = (TextInputEditText) findViewById9;

                View findViewById10 = addressView.findViewById(R.id.supplier_zipcode);
                activity.supplier_zipcode = (TextInputEditText) findViewById10;

                View findViewById11 = addressView.findViewById(R.id.supplier_city);
                activity.suppliercity = (TextInputEditText) findViewById11;

                View findViewById12 = addressView.findViewById(R.id.supplier_state);
                activity.supplierstate = (TextInputEditText) findViewById12;

                View findViewById13 = addressView.findViewById(R.id.supplier_phone);
                activity.supplierdistrict = (TextInputEditText) findViewById13;

                View findViewById14 = addressView.findViewById(R.id.section1_Layout);
                // The three section layouts are kept on the activity for use outside this method.
                activity.sectionLayout1 = (LinearLayout) findViewById14;

                View findViewById15 = addressView.findViewById(R.id.section2_Layout);
                activity.sectionLayout2 = (LinearLayout) findViewById15;

                View findViewById16 = addressView.findViewById(R.id.section3_Layout);
                activity.sectionLayout3 = (LinearLayout) findViewById16;

                View findViewById17 = addressView.findViewById(R.id.listSupNamelayout);
                final TextInputLayout textInputLayout = (TextInputLayout) findViewById17;

                View findViewById18 = addressView.findViewById(R.id.listSupAddresslayout);
                // This final alias of create1 is what the save handler receives.
                final AlertDialog alertDialog = create1;
                final TextInputLayout textInputLayout_2 = (TextInputLayout) findViewById18;

                // The three TextInputLayouts wrap the name, address and zipcode fields, and the
                // watchers below show errors on them.
                TextInputLayout textInputLayout_3 = (TextInputLayout) addressView.findViewById(R.id.listSupZipcodelayout);
                View findViewById21 = addressView.findViewById(R.id.save2_Layout);

                final LinearLayout save2Layout = (LinearLayout) findViewById21;

                // Outside taps are ignored, leaving the close layout and the save handler with the
                // dialog reference.
                create1.setCanceledOnTouchOutside(false);
                TextView textView = activity.supplier_zipcode;
                // The zipcode field gets two watchers, this one and the FieldTextWatcher below,
                // and both run on every change.
                textView.addTextChangedListener(new AddressFieldWatcher(activity, 1));
                // This resolves to the package-local ActionClickListener, with action 0, plus the
                // three layouts and the dialog.
                save2Layout.setOnClickListener(new ActionClickListener(activity, textInputLayout, textInputLayout_2, textInputLayout_3, alertDialog, 0));

                textView = activity.supplier_name;
                textView.addTextChangedListener(new SupplierNameErrorWatcher(activity, textInputLayout, 1));

                textView = activity.supplier_address;
                textView.addTextChangedListener(new SupplierAddressErrorWatcher(activity, textInputLayout_2, 1));

                textView = activity.supplier_zipcode;
                textView.addTextChangedListener(new FieldTextWatcher(activity, textInputLayout_3, 2));
                break;
            }

            default: {

                int requestCodeSubmitButton = Purchaseentryadd.requestCode;
                // An invoice number is required. When it is null or empty, an error is shown on
                // its layout and nothing is built or sent.
                final CharSequence text = activity.invoiceNumber.getText();

                if (text == null || text.length() == 0) {
                    TextInputLayout textInputLayout_show = activity.invoiceNumberLayout;
                    ResponseValidator.showError(textInputLayout_show, "Enter Invoice Number", -65536);

                } else {
                    // This is the running index into prodIds and the activity's parallel lists,
                    // used in the second loop.
                    int addCount = 0;

                    JSONObject updatePurchaseObject = new JSONObject();
                    final PurchaseProductAdapter adapter_1 = activity.adapter;
                    Gson gson = new Gson();
                    Iterable<selectprodnamelistadater> items = adapter_1.selectproddetail;

                    // attach to each product the IMEI rows that carry its ProdId
                    for (selectprodnamelistadater product : items) {
                        // Each IMEI row is a map, matched when its "ProdId" value equals the
                        // product's ID string. A row holding 12 as a number never matches "12",
                        // because Objects.equals compares a String with a non-String as false.
                        ArrayList imeiRows = adapter_1.returnitemproductname;
                        ArrayList productRows = new ArrayList<>();
                        for (Object row : imeiRows) {
                            if (Objects.equals(((Map) row).get("ProdId"), product.getProdId().toString())) {
                                productRows.add(row);
                            }
                        }
                        // Each product's IMEI list is rebuilt on every submit, so repeated taps
                        // replace the rows instead of adding to them.
                        product.setImeiListGbl(ListUtils.toList(productRows));
                    }

                    /// jsonDetails
                    ArrayList productDetails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (selectprodnamelistadater product : items) {
                        String quantity = product.getQuantity();
                        // Null quantity, name and unit become empty strings before they reach
                        // ProductDetailItem.
                        String qty = quantity == null ? "" : quantity;
                        String prodname = product.getProdname();
                        String name = prodname == null ? "" : prodname;
                        String produom = product.getProduom();
                        String uom = produom == null ? "" : produom;
                        // These getter results are discarded; only quantity, name, unit, ProdId
                        // and the IMEI list go into each detail item.
                        product.getProdmrp();
                        product.getProdinwardPrice();
                        product.getProdretailprice();
                        product.getProdwhSalePrice();
                        product.getProdofferprice();
                        product.getProdspecialprice();
                        product.getProdrejectedqty();
                        product.getProdacceptqty();
                        product.getProdnoofpie();
                        product.getProdamtperpic();
                        String prodId = product.getProdId();
                        List<Map<String, String>> imeiListGbl = product.getImeiListGbl();
                        productDetails.add(new ProductDetailItem(qty, name, uom, prodId, imeiListGbl));
                    }
                    // Gson writes the list as JSON text, which is parsed back into a JSONArray so
                    // ProductDetail nests as an array and not as a quoted string.
                    String jsonProductDetails = gson.toJson(productDetails);

                    JSONArray productDetailArray;
                    try {
                        productDetailArray = new JSONArray(jsonProductDetails);
                    } catch (JSONException e) {
                        // A parse failure leaves as an unchecked exception. The throw keyword lets
                        // the compiler treat productDetailArray as assigned after the try.
                        throw sneakyThrow(e);
                    }
                    JSONArray serialsJsonArray = new JSONArray();
                    try {
                        JSONObject serialJo = new JSONObject();
                        serialJo.put("IMEI1", activity.imei1);
                        serialJo.put("IMEI2", activity.imei2);
                        serialJo.put("MacId", activity.macId);
                        serialJo.put("SerialNumber", activity.serialNumber);
                        serialsJsonArray.put(serialJo);
                        // These header fields come from the activity's inputs and fields.
                        // TaxAmount, BillAmount and TotalAmount are sent as 0.
                        updatePurchaseObject.put("CustSuppId", activity.custSuppId);
                        updatePurchaseObject.put("SuppInvoiceNo", String.valueOf(activity.invoiceNumber.getText()));
                        updatePurchaseObject.put("SuppInvoiceDate", String.valueOf(activity.supplierInvoiceDate.getText()));
                        updatePurchaseObject.put("InvoiceDate", String.valueOf(activity.invoiceDateSelect.getText()));
                        updatePurchaseObject.put("InvoiceAmount", String.valueOf(activity.remarks.getText()));
                        updatePurchaseObject.put("PaymentType", activity.paymentType);
                        updatePurchaseObject.put("DueDate", String.valueOf(activity.dueToDate.getText()));
                        updatePurchaseObject.put("CompId", activity.compId);
                        updatePurchaseObject.put("BranchId", activity.branchId);
                        updatePurchaseObject.put("AppId", activity.appId);
                        updatePurchaseObject.put("CreatedBy", activity.createdBy);
                        int x = 0;
                        updatePurchaseObject.put("TaxAmount", x);
                        updatePurchaseObject.put("BillAmount", x);
                        updatePurchaseObject.put("TotalAmount", x);
                        updatePurchaseObject.put("ProductDetail", productDetailArray);
                    } catch (Exception e) {
                        e.toString();
                    }

                    ArrayList<String> prodIdList = activity.prodIds;
                    // One map is built for each entry of prodIds, reading every parallel list at
                    // the same index.
                    ArrayList arrayList8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(prodIdList, 10));
                    Integer num = 0;
                    for (Object t2 : prodIdList) {
                        int index2 = addCount + 1;

                        // This guards against the int index wrapping negative after
                        // Integer.MAX_VALUE items. The following throw null only satisfies the
                        // compiler.
                        if (addCount < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String str7 = (String) t2;
                        // getOrNull returns null past a list's end, so lists shorter than prodIds
                        // give null values instead of exceptions. With three IDs and two tax IDs,
                        // the third map's TaxId is null.
                        String str8 = (String) ListUtils.getOrNull(addCount, prodIdList);
                        if (str8 == null) {
                            str8 = "";
                        }
                        // OnePcsPrice and NoOfPcs reuse amountPerPieceList and noOfPiecesList, so
                        // they repeat AmountPerPiece and NumberofPieceinside. TaxAmt and TaxType
                        // are fixed at 0.
                        Pair[] pairArr7 = new Pair[25];
                        Pair pair = new Pair<>("ProdId", str8);
                        Pair pair2 = new Pair<>("MRP", ListUtils.getOrNull(addCount,
                                activity.mrpList));

                        Pair pair3 = new Pair<>("SellPrice", ListUtils.getOrNull(addCount,
                                activity.sellPriceList));
                        Pair pair4 = new Pair<>("StockAvailable", ListUtils.getOrNull(addCount,
                                activity.stockAvailableList));
                        Pair pair5 = new Pair<>("OnePcsAvailable", ListUtils.getOrNull(addCount,
                                activity.onePcsAvailableList));
                        Pair pair6 = new Pair<>("NumberofPieceinside", ListUtils.getOrNull(addCount,
                                activity.noOfPiecesList));
                        Pair pair7 = new Pair<>("AmountPerPiece", ListUtils.getOrNull(addCount,
                                activity.amountPerPieceList));
                        Pair pair8 = new Pair<>("TaxId", ListUtils.getOrNull(addCount,
                                activity.taxIdList));
                        Pair pair9 = new Pair<>("TaxPercentage", ListUtils.getOrNull(addCount,
                                activity.taxPercentageList));
                        Pair pair10 = new Pair<>("BalanceQty", ListUtils.getOrNull(addCount,
                                activity.balanceQtyList));
                        Pair pair11 = new Pair<>("InwardPrice", ListUtils.getOrNull(addCount,
                                activity.inwardPriceList));
                        Pair pair12 = new Pair<>("PurcDisc", ListUtils.getOrNull(addCount,
                                activity.purcDiscList));
                        Pair pair13 = new Pair<>("Amount", ListUtils.getOrNull(addCount,
                                activity.amountList));
                        Pair pair14 = new Pair<>("WhSalePrice", ListUtils.getOrNull(addCount,
                                activity.whSalePriceList));
                        Pair pair15 = new Pair<>("ReceivedQty", ListUtils.getOrNull(addCount,
                                activity.receivedQtyList));
                        Pair pair16 = new Pair<>("AcceptedQty", ListUtils.getOrNull(addCount,
                                activity.acceptedQtyList));

                        Pair pair17 = new Pair<>("RejectedQty", ListUtils.getOrNull(addCount,
                                activity.rejectedQtyList));
                        Pair pair18 = new Pair<>("OfferPrice", ListUtils.getOrNull(addCount,
                                activity.offerPriceList));
                        Pair pair19 = new Pair<>("SpecialPrice", ListUtils.getOrNull(addCount,
                                activity.specialPriceList));
                        String str9 = "ProdVariantName";
                        Pair pair20 = new Pair<>(str9, ListUtils.getOrNull(addCount, activity.prodVariantNameList));
                        String str10 = "FreeItem";
                        Pair pair21 = new Pair<>(str10, ListUtils.getOrNull(addCount, activity.freeItemList));
                        Pair pair22 = new Pair<>("TaxAmt", num);
                        Pair pair23 = new Pair<>("TaxType", num);
                        Pair pair24 = new Pair<>("OnePcsPrice", ListUtils.getOrNull(addCount, activity.amountPerPieceList));
                        Pair pair25 = new Pair<>("NoOfPcs", ListUtils.getOrNull(addCount, activity.noOfPiecesList));
                        pairArr7[0] = pair;
                        pairArr7[1] = pair2;
                        pairArr7[2] = pair3;
                        pairArr7[3] = pair4;
                        pairArr7[4] = pair5;
                        pairArr7[5] = pair6;
                        pairArr7[6] = pair7;
                        pairArr7[7] = pair8;
                        pairArr7[8] = pair9;
                        pairArr7[9] = pair10;
                        pairArr7[10] = pair11;
                        pairArr7[11] = pair12;
                        pairArr7[12] = pair13;
                        pairArr7[13] = pair14;
                        pairArr7[14] = pair15;
                        pairArr7[15] = pair16;
                        pairArr7[16] = pair17;
                        pairArr7[17] = pair18;
                        pairArr7[18] = pair19;
                        pairArr7[19] = pair20;
                        pairArr7[20] = pair21;
                        pairArr7[21] = pair22;
                        pairArr7[22] = pair23;
                        pairArr7[23] = pair24;
                        pairArr7[24] = pair25;
                        // Kotlin's mapOf keeps insertion order, and no key repeats among the 25
                        // pairs.
                        arrayList8.add(MapsKt.mapOf(pairArr7));
                        addCount = index2;
                    }
                    // This header lists the same fields as updatePurchaseObject except CreatedBy,
                    // and its ProductDetail holds the per-ID maps built above.
                    final Map paramsMap_1 = MapsKt.mapOf(new Pair[]{
                            new Pair<>("CustSuppId", activity.custSuppId),
                            new Pair<>("SuppInvoiceNo", String.valueOf(activity.invoiceNumber.getText())),
                            new Pair<>("SuppInvoiceDate", String.valueOf(activity.supplierInvoiceDate.getText())),
                            new Pair<>("InvoiceDate", String.valueOf(activity.invoiceDateSelect.getText())),
                            new Pair<>("InvoiceAmount", String.valueOf(activity.remarks.getText())),
                            new Pair<>("PaymentType", activity.paymentType),
                            new Pair<>("DueDate", String.valueOf(activity.dueToDate.getText())),
                            new Pair<>("CompId", activity.compId),
                            new Pair<>("BranchId", activity.branchId),
                            new Pair<>("AppId", activity.appId),
                            new Pair<>("TaxAmount", num),
                            new Pair<>("BillAmount", num),
                            new Pair<>("TotalAmount", num),
                            new Pair<>("ProductDetail", arrayList8)
                    });

                    // serialized but not sent; the request carries updatePurchaseObject
                    new Gson().toJson(paramsMap_1);

                    RetailApiRetrofit.getInstance();
                    // The request body is the JSON text of updatePurchaseObject, and
                    // CallbackHandler with code 21 receives the reply asynchronously.
                    RetailApiRetrofit.createService()
                            .addPurchase(updatePurchaseObject.toString())
                            .enqueue((retrofit2.Callback) new CallbackHandler(activity, 21));

                    updatePurchaseObject.toString();
                }
                break;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e) to
        // end a branch.
        throw (T) thrown;
    }
}
