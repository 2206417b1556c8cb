/*
 * Routes clicks from many screens of a retail app through one View.OnClickListener. Each instance
 * holds an integer type and a target object. onClick switches on the type, casts the target to the
 * class that branch expects and acts on it. Branches open other activities, toggle or highlight
 * views, or build JSON request bodies from screen fields and adapter rows and post them through
 * Retrofit services, passing the screen and a numeric code to the callback. Some branches hand
 * their work to private helpers in this class. Type and target are final, and any throwable raised
 * in a branch is rethrown unchecked.
 */
package app.quamedex;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ClickAction;
import app.adapters.OptionGridAdapter;
import app.adapters.OptionListAdapter;
import app.api.RetailApiRetrofit;
import app.callbacks.ResponseCallback;
import app.callbacks.MultiCallback;
import app.expandable.ExpandableAdapter;
import app.offer.ui.OfferMainAdapter;
import app.offer.ui.OfferListAdapter;
import app.offer.ui.QuantityOfferAdapter;
import app.offer.ui.OfferAdapter;
import app.offer.ui.ProductOfferAdapter;
import app.offer.ui.QuantityWisePriceAdapter;
import app.customer.BlockCipher;
import app.click.PreferenceListAdapter;
import app.click.PreferenceEditAdapter;
import app.pricechange.EditPriceClickListener;
import app.offers2.CustomerPromoCodeAdapter;
import app.clicks2.QuotationAdapter;
import com.example.retailapllication.masters.Purchase.PurchaseReturn.PurchaseReturnAdapter;
import app.rowactions.RemoveRowClickListener;
import app.callbacks.DismissClickListener;
import app.callbacks3.NumericInputFilter;
import app.callbacks3.TaxSaveClickListener;
import com.example.retailapllication.R;
import validation.ResponseValidator;

import com.example.retailapllication.KioskSales.CatogoryKiosk;
import com.example.retailapllication.bean.PriceChangestockspinner;
import com.example.retailapllication.bean.ProdDetail;
import com.example.retailapllication.bean.PromoCodeCustomerMainRes;
import com.example.retailapllication.bean.PurchaseRetungetinvoiceResponce;
import com.example.retailapllication.bean.PurchaseprodnameResponce;
import com.example.retailapllication.masters.Offers.QuameDex.QuameDexAddActivity;
import com.example.retailapllication.masters.Offers.QuameDex.QuameDexMainActivity;
import com.example.retailapllication.masters.Offers.CouponsOffer.CouponsOfferMainPage;
import com.example.retailapllication.masters.Offers.ItemWiseOffer.ItemWiseOfferMain;
import com.example.retailapllication.masters.Offers.LoyatyCards.LoyatyCardMainPage;
import com.example.retailapllication.masters.Offers.OfferCode.OfferCodeAddPage;
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeGeneration;
import com.example.retailapllication.masters.Offers.QuantityWiseOffer.QuantityWiseOffer;
import com.example.retailapllication.masters.Offers.salesWiseOffer.SalesWiseOffer;
import com.example.retailapllication.masters.TalviVo.TalviVoMain;
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentrymain;
import com.example.retailapllication.masters.Purchase.PurchaseReturn.PurchaseReturnAdd;
import com.example.retailapllication.masters.Purchase.PurchaseReturn.PurchaseReturnMain;
import com.example.retailapllication.masters.Purchase.purchasemaster.Purchasequotationmain;
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseorderadd;
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseordermain;
import com.example.retailapllication.masters.chooseyourplan.ChooseYourPlan;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.example.retailapllication.masters.paymentOptionNew.PaymentOptionActivityNew;
import com.example.retailapllication.masters.pricechangemaster.PriceChangeMain;
import com.example.retailapllication.masters.pricechangemaster.StockDetailsCallback;
import com.example.retailapllication.masters.pricechangemaster.ProductSpinnerCallback;
import com.example.retailapllication.masters.productmaster.ProductMasterMain;
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.SalesPopupHandler;
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.ProductMasterMainMobileScreen;
import com.example.retailapllication.masters.sales_screen_mobile.tax.TaxPage;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callers create one instance per clickable view, giving the view's owner and a type code. Each
 * type number expects one target class, so a new branch needs both a new case and callers that
 * pass a matching target.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 29 have their own cases, and every other value
     * falls to the default case.
     */
    public final int type;
    /**
     * The object each branch casts and acts on: an activity, adapter, view holder, popup window,
     * callback or Kotlin Ref, depending on type.
     */
    public final Object target;
    /**
     * Set only by the adapter constructor. The other constructor leaves it null, so type 29, which
     * casts it to an offer row, needs the adapter constructor.
     */
    public Object extra;

    /**
     * The adapter becomes the target; the extra is the row's item, which type 29 reads.
     */
    public ClickDispatcher(RecyclerView.Adapter adapter, Object extra, int type) {
        this.type = type;
        this.target = adapter;
        this.extra = extra;
    }

    /**
     * Type 20: checks that the customer, tax and product fields of the Purchasequotationmain
     * target are filled. If they are, it posts an addQuotation request built from the quotation
     * adapter's rows, with callback code 25.
     */
    private void savePurchaseQuotation(View view) {
        try {
            Purchasequotationmain main = (Purchasequotationmain) target;
            EditText customerField = main.selectcustomerspinner;
            // The three nested checks drop to the error block below as soon as one field is empty.
            // The request is sent only when all three have text, and the method then returns.
            if (customerField.getText().toString().length() != 0) {
                EditText taxField = main.taxField;
                if (taxField.getText().toString().length() != 0) {
                    EditText productField = main.productNameField;
                    if (productField.getText().toString().length() != 0) {
                        JSONObject object = new JSONObject();
                        JSONArray array = new JSONArray();
                        QuotationAdapter adapter = main.purchaseAdapter;
                        Gson gson = new Gson();
                        // Each row is wrapped in a QuotationAdapter.ProductEntry. The list is
                        // serialized by Gson and parsed back into a JSONArray, so ProductDetails
                        // carries whatever ProductEntry exposes to Gson.
                        Iterable iterable = adapter.items;
                        // collectionSizeOrDefault gives the row count when items is a Collection,
                        // and 10 otherwise; this only presizes the list.
                        int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                        ArrayList list = new ArrayList<>(capacity);
                        for (PurchaseprodnameResponce responce : (Iterable<PurchaseprodnameResponce>) iterable) {
                            responce.getProdId();
                            responce.getProdName();
                            responce.getUomName();
                            responce.getSellPrice();
                            responce.getTaxName();
                            responce.getHSNCode();
                            responce.getTaxId();
                            responce.getTaxPercentage();
                            String quantity = responce.getQuantity();
                            if (quantity != null) {
                                StringsKt.toIntOrNull(quantity);
                            }
                            String discount = responce.getDiscount();
                            if (discount != null) {
                                StringsKt.toIntOrNull(discount);
                            }
                            responce.getNetamt();
                            String billamt = responce.getBillamt();
                            if (billamt != null) {
                                StringsKt.toIntOrNull(billamt);
                            }
                            responce.getDiscounttype();
                            responce.getProdvarientname();
                            String taxamt = responce.getTaxamt();
                            if (taxamt != null) {
                                StringsKt.toIntOrNull(taxamt);
                            }
                            list.add(new QuotationAdapter.ProductEntry(responce));
                        }
                        // Gson writes the list as a JSON array text, which JSONArray parses so the
                        // entries can be copied into the org.json body.
                        String productsJson = gson.toJson(list);
                        JSONArray productsArray = new JSONArray(productsJson);
                        int length = productsArray.length();
                        // netTotal starts here, but it is only summed further down, from each
                        // row's getNetamt.
                        int netTotal = 0;
                        // Copies each parsed entry into the outer array that becomes
                        // ProductDetails. An adapter with no rows yields an empty array, and the
                        // request is still sent.
                        for (int index = 0; index < length; index++) {
                            array.put(productsArray.get(index));
                        }
                        QuotationAdapter taxAdapter = main.purchaseAdapter;
                        Gson taxGson = new Gson();
                        Iterator iterator = taxAdapter.items.iterator();
                        // Tax amounts are summed as integers, and a null or non-integer text
                        // counts as 0. Rows "12", null and "4.5" give a total of 12, because
                        // toIntOrNull rejects the decimal.
                        int taxTotal = 0;
                        while (iterator.hasNext()) {
                            String taxamt = ((PurchaseprodnameResponce) iterator.next()).getTaxamt();
                            Integer parsed;
                            int intValue;
                            if (taxamt != null && (parsed = StringsKt.toIntOrNull(taxamt)) != null) {
                                intValue = parsed;
                            } else {
                                intValue = 0;
                            }
                            taxTotal += intValue;
                        }
                        // Gson writes an int as its plain decimal digits, so toIntOrNull returns
                        // the same value. A total of 12 becomes "12" and then 12 again.
                        String taxJson = taxGson.toJson(taxTotal);
                        Integer taxAmount = StringsKt.toIntOrNull(taxJson);
                        QuotationAdapter billAdapter = main.purchaseAdapter;
                        Gson billGson = new Gson();
                        Iterator billIterator = billAdapter.items.iterator();
                        // Bill amounts follow the same rule as tax. Rows "100", "" and "25" total
                        // 125, because the empty text parses to null and counts as 0.
                        int billTotal = 0;
                        while (billIterator.hasNext()) {
                            String billamt = ((PurchaseprodnameResponce) billIterator.next()).getBillamt();
                            Integer parsed;
                            int intValue;
                            if (billamt != null && (parsed = StringsKt.toIntOrNull(billamt)) != null) {
                                intValue = parsed;
                            } else {
                                intValue = 0;
                            }
                            billTotal += intValue;
                        }
                        String billJson = billGson.toJson(billTotal);
                        Integer billAmount = StringsKt.toIntOrNull(billJson);
                        QuotationAdapter netAdapter = main.purchaseAdapter;
                        Gson netGson = new Gson();
                        Iterator netIterator = netAdapter.items.iterator();
                        // Unlike tax and bill, getNetamt is added as it is, without parsing from
                        // text.
                        while (netIterator.hasNext()) {
                            netTotal += ((PurchaseprodnameResponce) netIterator.next()).getNetamt();
                        }
                        String netJson = netGson.toJson(netTotal);
                        Integer netAmount = StringsKt.toIntOrNull(netJson);
                        try {
                            // CustId comes from getItemCount() and ProdId from getSelectedUom() on
                            // the screen. The three totals are put as Integers.
                            object.put("CustId", main.getItemCount());
                            object.put("TaxType", main.taxType);
                            object.put("ProdId", main.getSelectedUom());
                            object.put("ProductDetails", array);
                            object.put("BillAmount", billAmount);
                            object.put("NetAmount", netAmount);
                            object.put("TaxAmount", taxAmount);
                            object.put("CompId", main.compId);
                            object.put("BranchId", main.branchId);
                            object.put("AppId", main.appId);
                        } catch (Exception e) {
                            e.toString();
                        }
                        // The response goes to ResponseCallback with the screen and code 25.
                        // Nothing on the screen is cleared here.
                        app.api.ApiHelpers.retailService(object).addQuotation(object.toString())
                                .enqueue(new ResponseCallback(main, 25));
                        return;
                    }
                }
            }
            // Reached when any field is empty. Each field is checked again on its own, so two or
            // three errors can show at once. With only the customer filled, the tax and product
            // layouts both get errors.
            EditText customerInput = main.selectcustomerspinner;
            String customer = customerInput.getText().toString();
            if (customer == null || customer.length() == 0) {
                TextInputLayout layout = main.customerparent;
                ResponseValidator.showError(layout, "Please Select Customer", -65536);
            }
            EditText taxInput = main.taxField;
            String tax = taxInput.getText().toString();
            if (tax == null || tax.length() == 0) {
                TextInputLayout taxLayout = main.taxparent;
                ResponseValidator.showError(taxLayout, "Please Select Purchase Tax Type", -65536);
            }
            EditText productInput = main.productNameField;
            String product = productInput.getText().toString();
            if (product == null || product.length() == 0) {
                TextInputLayout productLayout = main.productparent;
                ResponseValidator.showError(productLayout, "Please selectproduct Name", -65536);
            }
        } catch (Throwable thrown) {
            // Any throwable, including a ClassCastException from a target that is not a
            // Purchasequotationmain, leaves the method as it is.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type 27: asks the CatogoryKiosk target to fetch its category data. The clicked view is not
     * used.
     */
    private void showKioskCategories(View view) {
        ((CatogoryKiosk) target).FetchCategoryData();
    }

    /**
     * Type 23: builds the payment options of a PaymentOptionActivityNew and posts them, either as
     * a new set or as an update. Nothing is sent when all six option maps are empty.
     */
    private void savePaymentOptions(View view) {
        PaymentOptionActivityNew activity = (PaymentOptionActivityNew) target;
        // An empty savedPaymentOptions means nothing is stored yet. That path creates the options
        // with CreatedBy, flag "N", savePaymentOptions and callback code 11. Otherwise the options
        // are updated with UpdatedBy, flag "Y", updatePaymentOptions and callback code 11.
        boolean empty = activity.paymentOptions.isEmpty();
        // Each flow has its own option ids plus primary, secondary and other option maps. The
        // sales group and the kiosk group are passed to buildOptionDetails separately.
        HashMap kioskOptionIds = activity.kioskOptionIds;
        ArrayList enabledFlows = activity.enabledFlows;
        HashMap salesOptionIds = activity.salesOptionIds;
        HashMap kioskSecondaryOptions = activity.kioskSecondaryOptions;
        HashMap salesSecondaryOptions = activity.salesSecondaryOptions;
        HashMap kioskPrimaryOptions = activity.kioskPrimaryOptions;
        HashMap salesPrimaryOptions = activity.salesPrimaryOptions;
        HashMap kioskOtherOptions = activity.kioskOtherOptions;
        HashMap salesOtherOptions = activity.salesOtherOptions;
        if (empty) {
            // With all six maps empty, no request is made and the screen shows its selection error
            // instead. The update branch below makes the same check.
            if (salesOtherOptions.isEmpty() && kioskOtherOptions.isEmpty() && salesPrimaryOptions.isEmpty()
                    && kioskPrimaryOptions.isEmpty() && salesSecondaryOptions.isEmpty() && kioskSecondaryOptions.isEmpty()) {
                activity.showSelectionError();
            } else {
                JSONObject object = new JSONObject();
                JSONArray array = new JSONArray();
                JSONObject salesFlow = new JSONObject();
                JSONObject kioskFlow = new JSONObject();
                try {
                    object.put("AppId", activity.appId);
                    object.put("CompId", activity.companyId);
                    object.put("BranchId", activity.branchId);
                    // The sales flow is added when any of its three maps has entries. Unlike the
                    // kiosk flow, it does not look at enabledFlows.
                    if (!salesPrimaryOptions.isEmpty() || !salesSecondaryOptions.isEmpty() || !salesOtherOptions.isEmpty()) {
                        JSONArray optionDetails = PaymentOptionActivityNew.buildOptionDetails(salesOptionIds,
                                salesPrimaryOptions, salesSecondaryOptions, salesOtherOptions, "N");
                        salesFlow.put("FlowId", activity.salesFlowId);
                        salesFlow.put("FlowName", activity.salesFlowName);
                        salesFlow.put("OptionDetails", optionDetails);
                        array.put(salesFlow);
                    }
                    // The kiosk flow needs both the text "Kiosk Sales" in enabledFlows and at
                    // least one kiosk entry. If only kiosk maps are filled and that flow is not
                    // enabled, PaymentDetails is sent as an empty array.
                    if (enabledFlows.contains("Kiosk Sales") && (!kioskPrimaryOptions.isEmpty()
                            || !kioskSecondaryOptions.isEmpty() || !kioskOtherOptions.isEmpty())) {
                        JSONArray optionDetails = PaymentOptionActivityNew.buildOptionDetails(kioskOptionIds,
                                kioskPrimaryOptions, kioskSecondaryOptions, kioskOtherOptions, "N");
                        kioskFlow.put("FlowId", activity.kioskFlowId);
                        kioskFlow.put("FlowName", activity.kioskFlowName);
                        kioskFlow.put("OptionDetails", optionDetails);
                        array.put(kioskFlow);
                    }
                    object.put("PaymentDetails", array);
                    // KioskDefaultOption is sent whether or not a kiosk flow was added to
                    // PaymentDetails.
                    object.put("KioskDefaultOption", activity.kioskDefaultOption);
                    object.put("CreatedBy", activity.userId);
                } catch (Exception e) {
                    // A JSON failure here ends the click with a RuntimeException before any
                    // request is made, which differs from the quotation save.
                    throw new RuntimeException(e);
                }
                object.toString();
                String request = object.toString();
                // The body is logged before it is posted, and the logged text is the same as the
                // posted text.
                PaymentOptionActivityNew.logJson(request);
                RetailApiRetrofit.getInstance();
                RetailApiRetrofit.createService().addPaymentOptions(object.toString())
                        .enqueue(new BlockCipher(activity, 11));
            }
        } else if (salesOtherOptions.isEmpty() && kioskOtherOptions.isEmpty() && salesPrimaryOptions.isEmpty()
                && kioskPrimaryOptions.isEmpty() && salesSecondaryOptions.isEmpty() && kioskSecondaryOptions.isEmpty()) {
            activity.showSelectionError();
        } else {
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            JSONObject salesFlow = new JSONObject();
            JSONObject kioskFlow = new JSONObject();
            try {
                object.put("AppId", activity.appId);
                object.put("CompId", activity.companyId);
                object.put("BranchId", activity.branchId);
                if (!salesPrimaryOptions.isEmpty() || !salesSecondaryOptions.isEmpty() || !salesOtherOptions.isEmpty()) {
                    JSONArray optionDetails = PaymentOptionActivityNew.buildOptionDetails(salesOptionIds,
                            salesPrimaryOptions, salesSecondaryOptions, salesOtherOptions, "Y");
                    salesFlow.put("FlowId", activity.salesFlowId);
                    salesFlow.put("FlowName", activity.salesFlowName);
                    salesFlow.put("OptionDetails", optionDetails);
                    array.put(salesFlow);
                }
                if (enabledFlows.contains("Kiosk Sales") && (!kioskPrimaryOptions.isEmpty()
                        || !kioskSecondaryOptions.isEmpty() || !kioskOtherOptions.isEmpty())) {
                    JSONArray optionDetails = PaymentOptionActivityNew.buildOptionDetails(kioskOptionIds,
                            kioskPrimaryOptions, kioskSecondaryOptions, kioskOtherOptions, "Y");
                    kioskFlow.put("FlowId", activity.kioskFlowId);
                    kioskFlow.put("FlowName", activity.kioskFlowName);
                    kioskFlow.put("OptionDetails", optionDetails);
                    array.put(kioskFlow);
                }
                object.put("PaymentDetails", array);
                object.put("KioskDefaultOption", activity.kioskDefaultOption);
                object.put("UpdatedBy", activity.userId);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            object.toString();
            String request = object.toString();
            PaymentOptionActivityNew.logJson(request);
            RetailApiRetrofit.getInstance();
            // Both paths use callback code 11. Only the service method, the flag and the user key
            // differ between them.
            RetailApiRetrofit.createService().updatePaymentOptions(object.toString())
                    .enqueue(new BlockCipher(activity, 11));
        }
    }

    /**
     * Type 28: closes the PopupWindow target. The clicked view is not used.
     */
    private void dismissPopup(View view) {
        ((PopupWindow) target).dismiss();
    }

    /**
     * Every case returns right after its work. A target of the wrong class for the type throws
     * ClassCastException, which the outer catch rethrows unchanged together with any other
     * throwable.
     */
    @Override
    public final void onClick(View view) {
        try {
            // Starts as an empty string. Case 12 replaces it with the first selected customer's
            // branch name, and case 18 reads it where a detail has no amount.
            Object value = "";
            Object owner = target;
            switch (this.type) {
                case 0:
                    {
                        // Opens the add screen with the extra "ProductAdmin" set to "Admin".
                        Context context = (QuameDexMainActivity) owner;
                        context.startActivity(new Intent(context, QuameDexAddActivity.class)
                                .putExtra("ProductAdmin", "Admin"));
                        return;
                    }
                case 1:
                    {
                        // Saves preferences: the edit adapter's rows go through Gson into
                        // SettingDtlDetails, and addSettings is called with callback code 2.
                        PreferenceListAdapter page = (PreferenceListAdapter) owner;
                        JSONObject object = new JSONObject();
                        PreferenceEditAdapter adapter = page.EditAdapterPreference;
                        String settingsJson = new Gson().toJson(adapter.items);
                        JSONArray array = new JSONArray(settingsJson);
                        try {
                            object.put("CompId", page.compId);
                            object.put("BranchId", page.branchId);
                            object.put("CreatedBy", page.userId);
                            object.put("AppId", page.appId);
                            object.put("SettingDtlDetails", array);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        object.toString();
                        RetailApiRetrofit.createService().addSettings(object.toString())
                                .enqueue(new ResponseCallback(page, 2));
                        return;
                    }
                case 2:
                    {
                        // Marks this option row as selected by changing its background. Other
                        // rows' backgrounds are not changed here.
                        OptionListAdapter.ViewHolder holder = (OptionListAdapter.ViewHolder) owner;
                        holder.itemLayout.setBackgroundResource(R.drawable.option_item_selected_background);
                        return;
                    }
                case 3:
                    {
                        OptionGridAdapter.ViewHolder holder = (OptionGridAdapter.ViewHolder) owner;
                        holder.itemLayout.setBackgroundResource(R.drawable.option_item_selected_background);
                        return;
                    }
                case 4:
                    {
                        // Cases 4, 9 and 14 open DashBoardReport from the coupon, loyalty card and
                        // sales offer pages, with no extras.
                        Context context = (CouponsOfferMainPage) owner;
                        context.startActivity(new Intent(context, DashBoardReport.class));
                        return;
                    }
                case 5:
                    {
                        // The slide animations are set right after startActivity, which is when
                        // Android applies them to this transition.
                        ProductMasterMainMobileScreen screen = (ProductMasterMainMobileScreen) owner;
                        screen.startActivity(new Intent(screen, DashboardScreenMobile.class));
                        screen.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        return;
                    }
                // Hands the click to the ClickAction target's onAction. What happens depends on
                // the object supplied.
                case 6:
                    ((ClickAction) owner).onAction();
                    return;
                case 7:
                    {
                        // startActivity only queues the launch, so resetForm runs on this screen
                        // right away, before the report is shown.
                        ItemWiseOfferMain main = (ItemWiseOfferMain) owner;
                        main.startActivity(new Intent(main, DashBoardReport.class));
                        main.resetForm();
                        return;
                    }
                case 8:
                    {
                        // Toggles a row's details. Rotation values are absolute, so the arrow
                        // rests at 180 degrees while the details are open and at 0 when they are
                        // closed, animated over 200 ms, however many times it is tapped.
                        ExpandableAdapter.ViewHolder holder = (ExpandableAdapter.ViewHolder) owner;
                        View arrowView = holder.arrowView;
                        View detailsView = holder.detailsView;
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE. Open details are
                        // collapsed, and details in any other state are opened.
                        if (detailsView != null && detailsView.getVisibility() == 0) {
                            detailsView.setVisibility(8);
                            if (arrowView != null) {
                                ViewPropertyAnimator animator = arrowView.animate();
                                if (animator != null) {
                                    ViewPropertyAnimator rotated = animator.rotation(0.0F);
                                    if (rotated != null) {
                                        ViewPropertyAnimator timed = rotated.setDuration(200L);
                                        if (timed != null) {
                                            timed.start();
                                        }
                                    }
                                }
                            }
                        } else {
                            detailsView.setVisibility(0);
                            if (arrowView != null) {
                                ViewPropertyAnimator animator = arrowView.animate();
                                if (animator != null) {
                                    ViewPropertyAnimator rotated = animator.rotation(180.0F);
                                    if (rotated != null) {
                                        ViewPropertyAnimator timed = rotated.setDuration(200L);
                                        if (timed != null) {
                                            timed.start();
                                        }
                                    }
                                }
                            }
                        }
                        return;
                    }
                case 9:
                    {
                        Context context = (LoyatyCardMainPage) owner;
                        context.startActivity(new Intent(context, DashBoardReport.class));
                        return;
                    }
                case 10:
                    {
                        // Switches the offer code page to specific products: the flag becomes "Y",
                        // the product section is shown, and the specific tab is highlighted while
                        // the order tab's background is cleared.
                        OfferCodeAddPage page = (OfferCodeAddPage) owner;
                        page.specificEnabled = "Y";
                        View specificProducts = page.specificProducts;
                        specificProducts.setVisibility(0);
                        View specificTxtView = page.SpecificTxtView;
                        specificTxtView.setBackgroundResource(R.drawable.specific_option_selected_background);
                        View orderTxtView = page.OrderTxtView;
                        orderTxtView.setBackgroundResource(android.R.color.transparent);
                        return;
                    }
                case 11:
                    {
                        // Inflates a new add-tax dialog on each click, so every tap gets a new
                        // dialog with new field views.
                        TaxPage page = (TaxPage) owner;
                        View dialogView = LayoutInflater.from(page).inflate(R.layout.dialog_tax_add, null);
                        AlertDialog dialog = new AlertDialog.Builder(page)
                                .setView(dialogView)
                                .setCancelable(true)
                                .create();
                        // The views are looked up in the dialog's own layout, not in the page.
                        View closeButton = (ImageView) dialogView.findViewById(R.id.closeButton);
                        View saveButton = (Button) dialogView.findViewById(R.id.saveButton);
                        AutoCompleteTextView taxTypeField = (AutoCompleteTextView) dialogView.findViewById(R.id.taxTypeField);
                        EditText percentField = (EditText) dialogView.findViewById(R.id.percentField);
                        EditText dateField = (EditText) dialogView.findViewById(R.id.dateField);
                        EditText nameField = (EditText) dialogView.findViewById(R.id.nameField);
                        ArrayList list = page.nameList;
                        // The tax type dropdown lists page.nameList as it is when the dialog is
                        // built.
                        taxTypeField.setAdapter(new ArrayAdapter<>(page, android.R.layout.simple_dropdown_item_1line, list));
                        // Input type 2 is the number class. The length filter caps the text at 3
                        // characters, and NumericInputFilter(0) runs after it, since filters are
                        // applied in array order.
                        percentField.setInputType(2);
                        percentField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3), new NumericInputFilter(0)});
                        // A tap on the date field is handled by a PairClickDispatcher with type
                        // 17, which is given the page and that field.
                        dateField.setOnClickListener(new PairClickDispatcher(17, page, dateField));
                        // The close icon dismisses through DismissClickListener.
                        // setCancelable(true) above also lets the back key close the dialog.
                        closeButton.setOnClickListener(new DismissClickListener(dialog, 0));
                        // Saving is left to TaxSaveClickListener, which receives all four fields,
                        // the page and the dialog.
                        saveButton.setOnClickListener(new TaxSaveClickListener(taxTypeField, percentField, dateField, nameField, page, dialog));
                        dialog.show();
                        return;
                    }
                case 12:
                    {
                        // Sends a promo code to the checked customers of the promo list. If the
                        // list or its adapter is missing, or the adapter is another type, the
                        // click does nothing.
                        PromoCodeGeneration generation = (PromoCodeGeneration) owner;
                        RecyclerView recyclerView = generation.promoRecyclerView;
                        RecyclerView.Adapter adapter;
                        if (recyclerView != null) {
                            adapter = recyclerView.getAdapter();
                        } else {
                            adapter = null;
                        }
                        CustomerPromoCodeAdapter promoAdapter;
                        if (adapter instanceof CustomerPromoCodeAdapter) {
                            promoAdapter = (CustomerPromoCodeAdapter) adapter;
                        } else {
                            promoAdapter = null;
                        }
                        if (promoAdapter != null) {
                            List<PromoCodeCustomerMainRes> customers = promoAdapter.customers;
                            List selectedCustomers;
                            if (customers != null) {
                                Iterable<PromoCodeCustomerMainRes> iterable = (Iterable) customers;
                                // Keeps each customer whose checkedStates entry at the same
                                // position is Boolean.TRUE; a false or null entry leaves the
                                // customer out. With customers A, B and C and states true, null
                                // and true, A and C are kept.
                                ArrayList filtered = new ArrayList<>();
                                selectedCustomers = filtered;
                                int index = 0;
                                for (Object customer : iterable) {
                                    int nextIndex = index + 1;
                                    // Stops with an exception if the position counter wraps past
                                    // Integer.MAX_VALUE.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    if (Objects.equals(promoAdapter.checkedStates.get(index), Boolean.TRUE)) {
                                        filtered.add(customer);
                                    }
                                    index = nextIndex;
                                }
                            } else {
                                selectedCustomers = EmptyList.INSTANCE;
                            }
                            // BrEmail and BrName come only from the first selected customer. With
                            // no customer selected, or with a null field, they are sent as empty
                            // strings.
                            PromoCodeCustomerMainRes first = (PromoCodeCustomerMainRes) CollectionsKt.firstOrNull(selectedCustomers);
                            String brEmail;
                            if (first != null) {
                                brEmail = first.getBrEmail();
                            } else {
                                brEmail = null;
                            }
                            if (brEmail == null) {
                                brEmail = "";
                            }
                            PromoCodeCustomerMainRes firstAgain = (PromoCodeCustomerMainRes) CollectionsKt.firstOrNull(selectedCustomers);
                            String brName;
                            if (firstAgain != null) {
                                brName = firstAgain.getBrName();
                            } else {
                                brName = null;
                            }
                            if (brName != null) {
                                value = brName;
                            }
                            // serializeNulls makes Gson write null customer fields as JSON null
                            // instead of leaving those keys out.
                            GsonBuilder builder = new GsonBuilder();
                            builder.serializeNulls();
                            Gson gson = builder.create();
                            int userId = generation.userId;
                            Iterable iterable = (Iterable) selectedCustomers;
                            int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                            ArrayList promoDetails = new ArrayList<>(capacity);
                            Iterator iterator = iterable.iterator();
                            // Each selected customer becomes a five-key map. mapOf keeps the order
                            // of the pairs, so the JSON keys follow that order.
                            while (iterator.hasNext()) {
                                Pair[] pairs = new Pair[5];
                                PromoCodeCustomerMainRes customer = (PromoCodeCustomerMainRes) iterator.next();
                                String custId = customer.getCustId();
                                pairs[0] = new Pair<>("CustId", custId);
                                String promoCode = customer.getPromoCode();
                                pairs[1] = new Pair<>("PromoCode", promoCode);
                                String custName = customer.getCustName();
                                pairs[2] = new Pair<>("CustName", custName);
                                Object custEmail = customer.getCustEmail();
                                pairs[3] = new Pair<>("CustEmail", custEmail);
                                String custMobile = customer.getCustMobile();
                                pairs[4] = new Pair<>("CustMobile", custMobile);
                                promoDetails.add(MapsKt.mapOf(pairs));
                            }
                            // With no customer checked, the request is still sent with an empty
                            // PromoDetails list.
                            Pair[] pairs = new Pair[5];
                            pairs[0] = new Pair<>("BrName", value);
                            pairs[1] = new Pair<>("BrEmail", brEmail);
                            // PromoId is the value generation.getUniqueId() returns at this click.
                            // CreatedBy is the screen's userId.
                            Integer promoId = generation.getUniqueId();
                            pairs[2] = new Pair<>("PromoId", promoId);
                            pairs[3] = new Pair<>("PromoDetails", promoDetails);
                            Integer createdBy = userId;
                            pairs[4] = new Pair<>("CreatedBy", createdBy);
                            String json = gson.toJson(MapsKt.mapOf(pairs));
                            RetailApiRetrofit.getInstance();
                            // The response goes to ResponseCallback with the screen and code 9.
                            RetailApiRetrofit.createService().AddCustomerPromo(json)
                                    .enqueue((retrofit2.Callback) new ResponseCallback(generation, 9));
                        }
                        return;
                    }
                case 13:
                    {
                        // Saves quantity-wise offers. selectedOfferType "A", "C" or "P" picks the
                        // pair of adapters that supplies the rows. A flag for each type picks
                        // CreatedBy or UpdatedBy, and later the fetch method.
                        QuantityWiseOffer offer = (QuantityWiseOffer) owner;
                        JSONObject object = new JSONObject();
                        try {
                            object.put("AppId", offer.appId);
                            object.put("CompId", offer.companyId);
                            object.put("BranchId", offer.branchId);
                            JSONArray array = new JSONArray();
                            // For "A", new rows from offerAdapterNew come first, then the selected
                            // rows of offerAdapter. categoryFlag "Y" puts the user in CreatedBy.
                            if (offer.selectedOfferType.equals("A")) {
                                if (offer.categoryFlag.equals("Y")) {
                                    object.put("CreatedBy", offer.userId);
                                } else {
                                    object.put("UpdatedBy", offer.userId);
                                }
                                OfferListAdapter newAdapter = offer.offerAdapterNew;
                                String newJson = newAdapter.offersToJson();
                                JSONArray newArray = new JSONArray(newJson);
                                int length = newArray.length();
                                for (int i = 0; i < length; i++) {
                                    array.put(newArray.get(i));
                                }
                                OfferMainAdapter existingAdapter = offer.offerAdapter;
                                String existingJson = existingAdapter.getSelectedJson();
                                JSONArray existingArray = new JSONArray(existingJson);
                                int existingLength = existingArray.length();
                                for (int i = 0; i < existingLength; i++) {
                                    array.put(existingArray.get(i));
                                }
                            }
                            // For "C", the same pattern uses the cat-wise adapters and
                            // productFlag.
                            if (offer.selectedOfferType.equals("C")) {
                                if (offer.productFlag.equals("Y")) {
                                    object.put("CreatedBy", offer.userId);
                                } else {
                                    object.put("UpdatedBy", offer.userId);
                                }
                                QuantityWisePriceAdapter newAdapter = offer.offerAdapterCatWiseNew;
                                String newJson = newAdapter.toJsonString();
                                JSONArray newArray = new JSONArray(newJson);
                                int length = newArray.length();
                                for (int i = 0; i < length; i++) {
                                    array.put(newArray.get(i));
                                }
                                OfferAdapter existingAdapter = offer.offerAdapterCatWise;
                                String existingJson = existingAdapter.buildSummaryJson();
                                JSONArray existingArray = new JSONArray(existingJson);
                                int existingLength = existingArray.length();
                                for (int i = 0; i < existingLength; i++) {
                                    array.put(existingArray.get(i));
                                }
                            }
                            // For "P", the same pattern uses the prod-wise adapters and
                            // overallFlag.
                            if (offer.selectedOfferType.equals("P")) {
                                if (offer.overallFlag.equals("Y")) {
                                    object.put("CreatedBy", offer.userId);
                                } else {
                                    object.put("UpdatedBy", offer.userId);
                                }
                                QuantityOfferAdapter newAdapter = offer.offerAdapterProdWiseNew;
                                String newJson = newAdapter.getCheckedOffersJson();
                                JSONArray newArray = new JSONArray(newJson);
                                int length = newArray.length();
                                for (int i = 0; i < length; i++) {
                                    array.put(newArray.get(i));
                                }
                                ProductOfferAdapter existingAdapter = offer.offerAdapterProdWise;
                                String existingJson = existingAdapter.getSelectedJson();
                                JSONArray existingArray = new JSONArray(existingJson);
                                int existingLength = existingArray.length();
                                for (int i = 0; i < existingLength; i++) {
                                    array.put(existingArray.get(i));
                                }
                            }
                            // The three ifs test different letters, so at most one of them fills
                            // the array. Any other type leaves the array empty, and no fetch below
                            // is called for it.
                            object.put("ProdQtywisePriceDetails", array);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        object.toString();
                        String offerType = offer.selectedOfferType;
                        // A switch on the type text. The hash of a one-letter string is its
                        // character code, 65 for "A", 67 for "C" and 80 for "P", and equals
                        // confirms the match. The flag that chose CreatedBy above also chooses
                        // fetchProducts for "Y" and fetchProductsByCategory otherwise.
                        int hashCode = offerType.hashCode();
                        if (hashCode != 65) {
                            if (hashCode != 67) {
                                if (hashCode == 80 && offerType.equals("P")) {
                                    if (offer.overallFlag.equals("Y")) {
                                        String request = object.toString();
                                        offer.fetchProducts(request);
                                    } else {
                                        String request = object.toString();
                                        offer.fetchProductsByCategory(request);
                                    }
                                }
                            } else if (offerType.equals("C")) {
                                if (offer.productFlag.equals("Y")) {
                                    String request = object.toString();
                                    offer.fetchProducts(request);
                                } else {
                                    String request = object.toString();
                                    offer.fetchProductsByCategory(request);
                                }
                            }
                        } else if (offerType.equals("A")) {
                            if (offer.categoryFlag.equals("Y")) {
                                String request = object.toString();
                                offer.fetchProducts(request);
                            } else {
                                String request = object.toString();
                                offer.fetchProductsByCategory(request);
                            }
                        }
                        // Forms are cleared after the request text has been taken. They are also
                        // cleared for an unknown type, where nothing was sent.
                        offer.clearAllForms();
                        return;
                    }
                case 14:
                    {
                        Context context = (SalesWiseOffer) owner;
                        context.startActivity(new Intent(context, DashBoardReport.class));
                        return;
                    }
                case 15:
                    {
                        // Saves a device configuration. typeFlagX "N" shows an error on the device
                        // field; otherwise typeFlagY "N" shows one on the mode field. Only one
                        // error shows per tap, and nothing is sent while either flag is "N".
                        TalviVoMain main = (TalviVoMain) owner;
                        if (main.typeFlagX.equals("N")) {
                            TextInputLayout layout = main.deviceInputLayout;
                            ResponseValidator.showError(layout, "Please Select spinner", -65536);
                        } else if (main.typeFlagY.equals("N")) {
                            TextInputLayout layout = main.modeInputLayout;
                            ResponseValidator.showError(layout, "Please Select spinner", -65536);
                        } else {
                            JSONObject object = new JSONObject();
                            try {
                                object.put("CompId", main.compId);
                                object.put("BranchId", main.branchId);
                                object.put("AppId", main.appId);
                                // UserId and CreatedBy both come from slotIndex, and
                                // DeviceConfigId comes from pageIndex.
                                object.put("UserId", main.slotIndex);
                                object.put("DeviceConfigId", main.pageIndex);
                                object.put("CreatedBy", main.slotIndex);
                            } catch (Exception e) {
                                // A failed put is dropped and the request is still sent, with
                                // MultiCallback code 24.
                                e.toString();
                            }
                            app.api.ApiHelpers.retailService(object).addTalviVo(object.toString())
                                    .enqueue(new MultiCallback(main, 24));
                        }
                        return;
                    }
                case 16:
                    {
                        // The target is a Kotlin ObjectRef holding a LinearLayout. Its element is
                        // read on each tap, so the click acts on whatever layout the ref holds at
                        // that time.
                        Ref.ObjectRef details = (Ref.ObjectRef) owner;
                        if (((LinearLayout) details.element).getVisibility() == 0) {
                            ((LinearLayout) details.element).setVisibility(8);
                        } else {
                            ((LinearLayout) details.element).setVisibility(0);
                        }
                        return;
                    }
                case 17:
                    {
                        Context context = (Purchaseentrymain) owner;
                        context.startActivity(new Intent(context, Purchaseentryadd.class));
                        return;
                    }
                case 18:
                    {
                        // Adds a product row to a purchase return. The invoice field is made
                        // unfocusable first, on every tap, including taps that fail the checks
                        // below.
                        PurchaseReturnAdd add = (PurchaseReturnAdd) owner;
                        View invoiceParent = add.invoiceSpinner;
                        invoiceParent.setFocusable(false);
                        View invoiceParentAgain = add.invoiceSpinner;
                        invoiceParentAgain.setFocusableInTouchMode(false);
                        CharSequence prodNameText = add.getProdNameSpinner().getText();
                        // Needs a product name and a return quantity. When either is missing,
                        // errors are shown on the matching fields at the end of this case.
                        if (prodNameText != null && prodNameText.length() != 0) {
                            CharSequence returnQtyText = add.getReturnQty().getText();
                            if (returnQtyText != null && returnQtyText.length() != 0) {
                                // Finds the first invoice that has a detail whose product name
                                // equals getTempKey(). Invoices with empty detail lists are
                                // skipped, and found ends as null when no invoice matches.
                                Iterator iterator = add.getInvoices().iterator();
                                Object found;
                                search: while (true) {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                    List<ProdDetail> prodDetails = ((PurchaseRetungetinvoiceResponce) found)
                                            .getProdDetails();
                                    Iterable<ProdDetail> iterable = (Iterable) prodDetails;
                                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                                        continue;
                                    }
                                    Iterator<ProdDetail> detailIterator = iterable.iterator();
                                    do {
                                        if (!detailIterator.hasNext()) {
                                            // No detail in this invoice matches, so the search
                                            // moves on to the next invoice.
                                            continue search;
                                        }
                                    } while (!Objects.equals(detailIterator.next().getProdName(), add.getTempKey()));
                                    break;
                                }
                                PurchaseRetungetinvoiceResponce responce = (PurchaseRetungetinvoiceResponce) found;
                                List<ProdDetail> prodDetails;
                                ProdDetail detail;
                                // Within the invoice that was found, picks the first detail with
                                // the same product name.
                                if (responce != null && (prodDetails = responce.getProdDetails()) != null) {
                                    Iterator detailIterator = ((Iterable) prodDetails).iterator();
                                    Object match;
                                    do {
                                        if (!detailIterator.hasNext()) {
                                            match = null;
                                            break;
                                        }
                                        match = detailIterator.next();
                                    } while (!Objects.equals(((ProdDetail) match).getProdName(), add.getTempKey()));
                                    detail = (ProdDetail) match;
                                } else {
                                    detail = null;
                                }
                                if (detail != null) {
                                    detail.getProdName();
                                }
                                Editable returnQty = add.getReturnQty().getText();
                                String qtyText;
                                String billQty;
                                // The return quantity is trimmed, so " 5 " becomes "5", and it is
                                // stored in the new row's billQty slot.
                                if (returnQty == null || (qtyText = returnQty.toString()) == null
                                        || (billQty = StringsKt.trim((CharSequence) qtyText).toString()) == null) {
                                    billQty = "";
                                }
                                detail.getProdId();
                                detail.getProdName();
                                detail.getTaxId();
                                Object mrp = detail.getMrp();
                                (mrp == null ? "" : mrp).toString();
                                // The product id is the duplicate key, and a null id maps to the
                                // empty string.
                                String prodIdKey = detail.getProdId();
                                if (prodIdKey == null) {
                                    prodIdKey = "";
                                }
                                HashSet addedProductIds = add.getSelectedProdIds();
                                // HashSet.add marks the id before the row is built. A second tap
                                // with the same product finds the id and shows the toast instead.
                                if (!addedProductIds.contains(prodIdKey)) {
                                    addedProductIds.add(prodIdKey);
                                    String rawProdId = detail.getProdId();
                                    String prodId = rawProdId == null ? "" : rawProdId;
                                    String rawProdName = detail.getProdName();
                                    String prodName = rawProdName == null ? "" : rawProdName;
                                    Object rawMrp = detail.getMrp();
                                    Double mrpValue = (Double) (rawMrp == null ? "" : rawMrp);
                                    String rawTaxId = detail.getTaxId();
                                    String taxId = rawTaxId == null ? "" : rawTaxId;
                                    String rawInwardDtlId = detail.getInwardDtlId();
                                    String inwardDtlId = rawInwardDtlId == null ? "" : rawInwardDtlId;
                                    Object issuedQty = detail.getIssuedQty();
                                    Double issuedQtyValue = (Double) (issuedQty == null ? "" : issuedQty);
                                    Object receivedQty = detail.getReceivedQty();
                                    Double receivedQtyValue = (Double) (receivedQty == null ? "" : receivedQty);
                                    String rawInwardId = detail.getInwardId();
                                    String inwardId = rawInwardId == null ? "" : rawInwardId;
                                    Object taxAmt = detail.getTaxAmt();
                                    Double taxAmtValue = (Double) (taxAmt == null ? "" : taxAmt);
                                    Double amount = detail.getAmount();
                                    Double amountValue = (Double) (amount != null ? amount : value);
                                    // The new row copies the invoice detail, except that billQty
                                    // holds the typed return quantity.
                                    ProdDetail returnDetail = new ProdDetail(prodId, prodName, mrpValue, taxId, inwardDtlId,
                                            issuedQtyValue, receivedQtyValue, billQty, inwardId, taxAmtValue, amountValue);
                                    detail.getInwardId();
                                    detail.getAmount();
                                    // The row is kept by id in selectedProdMap and appended to the
                                    // adapter's list. notifyDataSetChanged then redraws the whole
                                    // list.
                                    add.getSelectedProdMap().put(prodIdKey, returnDetail);
                                    PurchaseReturnAdapter invoiceAdapter = add.productInvoiceAdapter;
                                    invoiceAdapter.items.add(returnDetail);
                                    RecyclerView.Adapter adapter = add.productInvoiceAdapter;
                                    adapter.notifyDataSetChanged();
                                    return;
                                }
                                add.showToast("Selected Product is Already Added");
                                return;
                            }
                            // Product chosen but quantity empty: the error goes on the quantity
                            // field.
                            TextInputLayout layout = add.returnQtyParent;
                            ResponseValidator.showError(layout, "less than purchased qty", -65536);
                        } else {
                            // Product name empty: a plain error on the product field, and the
                            // quantity field's error color set to opaque red, since -65536 is the
                            // color int 0xFFFF0000.
                            TextInputLayout layout = add.prodNameSpinnerParent;
                            layout.setError("Please Select ProductName");
                            TextInputLayout returnQtyLayout = add.returnQtyParent;
                            returnQtyLayout.setErrorTextColor(ColorStateList.valueOf(-65536));
                        }
                        return;
                    }
                case 19:
                    {
                        Context context = (PurchaseReturnMain) owner;
                        context.startActivity(new Intent(context, PurchaseReturnAdd.class));
                        return;
                    }
                // Cases 20 and 23 run the longer save helpers above.
                case 20:
                    savePurchaseQuotation(view);
                    return;
                case 21:
                    {
                        Context context = (Purchaseorderadd) owner;
                        context.startActivity(new Intent(context, Purchaseordermain.class));
                        return;
                    }
                case 22:
                    {
                        // Selects the monthly plan. The monthly box gets the selected background
                        // and the yearly box the plain one, the yearly label turns white and the
                        // monthly label takes the spinner text color, and selectPlan receives "M".
                        ChooseYourPlan plan = (ChooseYourPlan) owner;
                        TextView yearlyTV = plan.yearlyTV;
                        yearlyTV.setTextColor(ContextCompat.getColor(plan, R.color.white));
                        TextView monthlyTV = plan.monthlyTV;
                        monthlyTV.setTextColor(ContextCompat.getColor(plan, R.color.spinner_text_color));
                        View monthly = plan.monthly;
                        monthly.setBackgroundResource(R.drawable.plan_option_selected_background);
                        View yearly = plan.yearly;
                        yearly.setBackgroundResource(R.drawable.plan_option_background);
                        plan.selectPlan("M");
                        return;
                    }
                case 23:
                    savePaymentOptions(view);
                    return;
                case 24:
                    {
                        // Switches the price change screen from its header to the list, save and
                        // action views, then appends one row for each selected value.
                        StockDetailsCallback callback = (StockDetailsCallback) owner;
                        PriceChangeMain priceChangeMain = callback.activity;
                        priceChangeMain.headerLayout.setVisibility(8);
                        priceChangeMain.rootLayout.setVisibility(0);
                        priceChangeMain.saveButton.setVisibility(0);
                        priceChangeMain.actionPanel.setVisibility(0);
                        priceChangeMain.footerLayout.setVisibility(8);
                        priceChangeMain.productListContainer.setVisibility(0);
                        // Numbering continues after the rows already in the container. With 2 rows
                        // present and 3 selected values, the new rows are numbered 3, 4 and 5.
                        int rowNumber = priceChangeMain.productListContainer.getChildCount() + 1;
                        int index = 0;
                        while (true) {
                            ArrayList selectedValues = priceChangeMain.selectedValues;
                            // The loop runs over selectedValues but reads changedValues at the
                            // same index, so changedValues must hold at least as many entries. An
                            // empty selection still switches the views and adds no rows.
                            if (index >= selectedValues.size()) {
                                return;
                            }
                            ArrayList changedValues = priceChangeMain.changedValues;
                            // Each row's data is written into the screen's shared appName,
                            // branchName, userName, userRole and userToken fields, so after the
                            // loop they hold the last row's values. Every product name is also
                            // appended to originalValues.
                            String prodName = priceChangeMain.appName = String.valueOf(((PriceChangestockspinner) changedValues.get(index)).getProdName());
                            ArrayList originalValues = priceChangeMain.originalValues;
                            originalValues.add(prodName);
                            Objects.toString(originalValues);
                            priceChangeMain.branchName = String.valueOf(((PriceChangestockspinner) changedValues.get(index)).getInwardDate());
                            // String.valueOf gives the text "null" for a missing sell price, and
                            // the sell price view below tests for that text.
                            priceChangeMain.userName = String.valueOf(((PriceChangestockspinner) changedValues.get(index)).getSellPrice());
                            priceChangeMain.userRole = String.valueOf(((PriceChangestockspinner) changedValues.get(index)).getInwardDtlId());
                            priceChangeMain.userToken = String.valueOf(((PriceChangestockspinner) changedValues.get(index)).getProdId());
                            LinearLayout row = new LinearLayout(priceChangeMain);
                            row.setOrientation(0);
                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The 15 px margins are
                            // on the left, top and right, with none below each row.
                            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                            params.setMargins(15, 15, 15, 0);
                            row.setLayoutParams(params);
                            TextView numberView = new TextView(priceChangeMain);
                            numberView.setText(String.valueOf(rowNumber));
                            rowNumber++;
                            // Width 0 with weights splits the row: 0.8 for the number, 1 each for
                            // name, date, price and selected value, and 0.4 each for edit and
                            // delete. Gravity 17 centers text both ways.
                            numberView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 0.8F));
                            numberView.setGravity(17);
                            TextView nameView = new TextView(priceChangeMain);
                            nameView.setText(priceChangeMain.appName);
                            nameView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
                            nameView.setGravity(17);
                            TextView dateView = new TextView(priceChangeMain);
                            dateView.setText(priceChangeMain.branchName);
                            dateView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
                            dateView.setGravity(17);
                            // The detail id and product id sit in GONE views, which take no space
                            // in the row.
                            TextView inwardDtlIdView = new TextView(priceChangeMain);
                            inwardDtlIdView.setText(priceChangeMain.userRole);
                            inwardDtlIdView.setVisibility(8);
                            inwardDtlIdView.setGravity(17);
                            TextView prodIdView = new TextView(priceChangeMain);
                            prodIdView.setText(priceChangeMain.userToken);
                            prodIdView.setVisibility(8);
                            TextView sellPriceView = new TextView(priceChangeMain);
                            // The sell price is parsed as a double and then cast to int, which
                            // truncates toward zero. "129.99" is shown as 129 and "-2.5" as -2; a
                            // row without one shows "-", as in the stock list.
                            sellPriceView.setText(priceChangeMain.userName.equals("null") ? "-" : String.valueOf((int) Double.parseDouble(priceChangeMain.userName)));
                            sellPriceView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
                            sellPriceView.setGravity(17);
                            TextView selectedView = new TextView(priceChangeMain);
                            selectedView.setText((String) selectedValues.get(index));
                            selectedView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
                            selectedView.setGravity(17);
                            if (priceChangeMain.userType.equalsIgnoreCase("Employee") && priceChangeMain.companyCode.equalsIgnoreCase("Price Change")) {
                                ImageView editView = new ImageView(priceChangeMain);
                                editView.setImageResource(R.drawable.ic_row_edit);
                                editView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 0.4F));
                                editView.setEnabled(priceChangeMain.branchCode.equalsIgnoreCase("Y"));
                            }
                            if (priceChangeMain.userType.equalsIgnoreCase("Employee") && priceChangeMain.companyCode.equalsIgnoreCase("Price Change")) {
                                ImageView deleteView = new ImageView(priceChangeMain);
                                deleteView.setImageResource(R.drawable.ic_row_delete);
                                deleteView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 0.4F));
                                deleteView.setEnabled(priceChangeMain.yearCode.equalsIgnoreCase("Y"));
                            }
                            // The edit and delete icons placed in the row. For an employee on the
                            // "Price Change" screen, they are enabled only when branchCode and
                            // yearCode are "Y"; for anyone else they keep the default enabled
                            // state.
                            ImageView editView = new ImageView(priceChangeMain);
                            editView.setImageResource(R.drawable.ic_row_edit);
                            editView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 0.4F));
                            ImageView deleteView = new ImageView(priceChangeMain);
                            deleteView.setImageResource(R.drawable.ic_row_delete);
                            deleteView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 0.4F));
                            if (priceChangeMain.userType.equalsIgnoreCase("Employee") && priceChangeMain.companyCode.equalsIgnoreCase("Price Change")) {
                                editView.setEnabled(priceChangeMain.branchCode.equalsIgnoreCase("Y"));
                                deleteView.setEnabled(priceChangeMain.yearCode.equalsIgnoreCase("Y"));
                            }
                            // Children are added in this order: number, name, date, price,
                            // selected value, edit, delete, then the two hidden ids.
                            row.addView(numberView);
                            row.addView(nameView);
                            row.addView(dateView);
                            row.addView(sellPriceView);
                            row.addView(selectedView);
                            row.addView(editView);
                            row.addView(deleteView);
                            row.addView(prodIdView);
                            row.addView(inwardDtlIdView);
                            priceChangeMain.productListContainer.addView(row);
                            // Each row gets its own listeners: EditPriceClickListener with the
                            // callback, the row's four visible text views and code 3, and
                            // RemoveRowClickListener with code 1, the callback and the row itself.
                            editView.setOnClickListener(new EditPriceClickListener(callback, numberView, nameView, sellPriceView, selectedView, 3));
                            deleteView.setOnClickListener(new RemoveRowClickListener(1, callback, row));
                            index++;
                        }
                    }
                case 25:
                    {
                        // Opens the product search. A threshold of 1 lets a single typed character
                        // filter the list, and the text is cleared before the dropdown is shown.
                        PriceChangeMain priceChangeMain = ((ProductSpinnerCallback) owner).activity;
                        priceChangeMain.searchInput.setThreshold(1);
                        priceChangeMain.searchInput.requestFocus();
                        priceChangeMain.searchInput.getText().clear();
                        priceChangeMain.searchInput.showDropDown();
                        return;
                    }
                // Removes the clicked view itself from itemRows, so the click has an effect only
                // when the listener is on a row of that layout.
                case 26:
                    ((ProductMasterMain) owner).itemRows.removeView(view);
                    return;
                // Cases 27 and 28 use the small helpers above.
                case 27:
                    showKioskCategories(view);
                    return;
                case 28:
                    dismissPopup(view);
                    return;
                case 29:
                    // A row of the phone offer list: its delete marks the offer "D" through the screen.
                    ((com.example.retailapllication.masters.sales_screen_mobile.OfferAdapter) owner).getDeleteListener()
                            .onDelete((com.example.retailapllication.bean.OfferMainRes) extra, "D");
                    return;
                // Every type not listed above, 30 and up, is treated as a sales popup and hides
                // its sheet.
                default:
                    {
                        // Every type not matched above must come with a SalesPopupHandler target.
                        SalesPopupHandler handler = (SalesPopupHandler) owner;
                        handler.sheet.hide();
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used for every type except 29. extra stays null here.
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Rethrows checked exceptions (e.g. JSONException) from onClick without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the throwable keeps its own type. Callers write
        // throw sneakyThrow(...) only so that the statement ends the branch.
        throw (T) thrown;
    }
}
