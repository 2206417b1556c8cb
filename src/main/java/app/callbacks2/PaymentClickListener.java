/*
 * Builds a payment request from the state of one of two sales screens and posts it to the retail
 * service when the payment button is clicked. onClick chooses the screen by screenKind, then
 * chooses the request by cashString. "Y" sends one split-payment status record through
 * saveSplitPaymentStatus. Any other value builds a full booking with line items, totals and one
 * payment detail, and sends it through addBooking. Every value comes from the owner activity's
 * fields, the constructor arguments and the dialog in holder, and the reply goes to one of four
 * callbacks that get the same amount, billTotal, recyclers and dialog.
 */
package app.callbacks2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.bean.CustomerMobileNumbeResponse;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.PreOrderProductsCardAdapter;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.PreorderProductAdapter;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen;

import app.sales.listeners.CommonDataCallback;
import app.sales.listeners.PostBookingCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

import base.BaseActivity;

import com.google.gson.Gson;

/**
 * Click listener whose whole state is fixed in the constructor, so one instance always sends the
 * same amount and uses the same screen, recyclers and dialog holder on every click.
 */
public final class PaymentClickListener implements View.OnClickListener {

    public final int screenKind;
    /**
     * Kotlin reference cell whose element is read as an AlertDialog only inside onClick. The
     * dialog used is whatever the cell holds at click time, not when this listener was built, so
     * the cell may be filled after construction.
     */
    public final Ref.ObjectRef holder;
    /**
     * Cast at click time to SalesScreenMobile or Preordermobilescreen according to screenKind; an
     * owner of the other type makes onClick fail with a ClassCastException.
     */
    public final BaseActivity owner;
    /**
     * Compared with "Y" ignoring case, so "Y" or "y" selects the split-payment status request.
     * Every other value, including an empty string, selects the full booking. A null value fails
     * the not-null check before any request is built.
     */
    public final String cashString;
    /**
     * Passed unchanged to every callback. Only the preorder booking also writes it into the body,
     * truncated to an int as NetAmount.
     */
    public final double billTotal;
    /**
     * Sent as the unparsed string in each "Amount" field and handed to the callbacks; no branch
     * converts it to a number.
     */
    public final String amount;
    /**
     * Checked for null on click and then only passed on to the callbacks; this listener never
     * changes it.
     */
    public final RecyclerView defaultRecycler;
    /**
     * Handled like defaultRecycler: checked for null, then forwarded to the callbacks.
     */
    public final RecyclerView splitBillUpiRecycler;

    // screenKind: 0 = Preordermobilescreen, any other = SalesScreenMobile
    public PaymentClickListener(String cashString, BaseActivity owner, double billTotal, String amount, RecyclerView defaultRecycler, RecyclerView splitBillUpiRecycler, Ref.ObjectRef holder, int screenKind) {
        this.screenKind = screenKind;
        this.holder = holder;
        this.owner = owner;
        this.cashString = cashString;
        this.billTotal = billTotal;
        this.amount = amount;
        this.defaultRecycler = defaultRecycler;
        this.splitBillUpiRecycler = splitBillUpiRecycler;
    }

    /**
     * Runs on the UI thread and only builds JSON before enqueueing the call, so the network work
     * and the handling of the reply happen in the callbacks. Any throwable raised while building,
     * checked or not, leaves through the outer catch.
     */
    @Override
    public void onClick(View it) {
        try {
            Ref.ObjectRef holder = this.holder;
            String cashstring = this.cashString;
            // The default label comes first, but Java matches case labels by value and not by
            // position, so screenKind 0 still reaches case 0. Every other value runs the
            // sales-screen code, which ends at the break after the default block.
            switch (this.screenKind) {
                default: {
                    int stateCode = SalesScreenMobile.stateCode;
                    // These Intrinsics.checkNotNullParameter calls take a value and a name in the "$x" and "this$0"
                    // style. They run before any request is built.
                    Intrinsics.checkNotNullParameter(cashstring, "$cashstring");
                    // The cast happens before the field reads below, so a wrong owner type fails
                    // before any JSON is built.
                    SalesScreenMobile salesScreen = (SalesScreenMobile) this.owner;
                    Intrinsics.checkNotNullParameter(salesScreen, "this$0");
                    String amount = this.amount;
                    RecyclerView defaultrecycler = this.defaultRecycler;
                    Intrinsics.checkNotNullParameter(defaultrecycler, "$defaultrecycler");
                    RecyclerView splitbillupiselectrecycle = this.splitBillUpiRecycler;
                    Intrinsics.checkNotNullParameter(splitbillupiselectrecycle, "$splitbillupiselectrecycle");
                    // Split-payment path: posts the payment as a status update for the screen's
                    // existing orderId, without any line items.
                    if (cashstring.equalsIgnoreCase("Y")) {
                        AlertDialog dialog = (AlertDialog) holder.element;
                        // The customer is looked up by the currently selected bill key and may be
                        // absent; a missing customer only empties CustSuppId.
                        CustomerMobileNumbeResponse customerMobileNumbeResponse = (CustomerMobileNumbeResponse)
                                salesScreen.customerByBill.get(salesScreen.selectedKey);
                        JSONObject root = new JSONObject();

                        try {
                            Integer compId = salesScreen.compId;
                            // Intrinsics.checkNotNull throws a NullPointerException for a null id.
                            // The catch below wraps it in a RuntimeException, so an unset company,
                            // branch, app or user id stops the click before any request is sent.
                            Intrinsics.checkNotNull(compId);
                            // The Integer ids are unboxed to int here. This follows the Intrinsics.checkNotNull
                            // call made on each of them.
                            root.put("CompId", (int) compId);

                            Integer branchId = salesScreen.branchId;
                            Intrinsics.checkNotNull(branchId);
                            root.put("BranchId", (int) branchId);

                            Integer appId = salesScreen.appId;
                            Intrinsics.checkNotNull(appId);
                            root.put("AppId", (int) appId);

                            String custId;
                            if (customerMobileNumbeResponse != null) {
                                custId = customerMobileNumbeResponse.getCustId();

                            } else {
                                custId = null;
                            }
                            // Both "no customer for this bill" and "customer without an id" are
                            // sent as an empty string, never as JSON null.
                            if (custId == null) custId = "";
                            root.put("CustSuppId", custId);

                            Integer userId = salesScreen.userId;
                            Intrinsics.checkNotNull(userId);
                            root.put("UpdatedBy", (int) userId);

                            root.put("OrderId", salesScreen.orderId);
                            root.put("PaymentType", salesScreen.selectedId);
                            root.put("Amount", amount);
                            // PaymentOptionType is the fixed code "PC" in all four requests built
                            // here.
                            root.put("PaymentOptionType", "PC");

                            // 🔥 AccountDtl Start
                            Gson serializer = new Gson();
                            // Gson writes a null payment response as the text "null", which is not
                            // a JSON object. The JSONObject constructor then throws, and the inner
                            // catch turns that into a RuntimeException.
                            String jsonString = serializer.toJson(salesScreen.getPaymentResponse()); // Convert object → JSON string
                            try {
                                JSONObject jsonObject = new JSONObject(jsonString);
                                root.put("AccountDtl", jsonObject);

                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                            // 🔥 AccountDtl End

                            root.put("ModeOfPayment", salesScreen.getModeOfPayment());
                            // Status "S" and zero debit and credit are fixed values. Only
                            // PaymentType, Amount, AccountDtl and ModeOfPayment change from call
                            // to call.
                            root.put("PaymentStatus", "S");
                            root.put("Debit", 0);
                            root.put("Credit", 0);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }

                        // The body is sent as the serialized string of root. enqueue returns at
                        // once, and CommonDataCallback gets the dialog together with the recyclers
                        // and totals it needs when the reply arrives.
                        app.api.ApiHelpers.retailService(root).saveSplitPaymentStatus(root.toString())
                                .enqueue(new CommonDataCallback(salesScreen, amount, billTotal, splitBillUpiRecycler, defaultRecycler, dialog));
                    } else {
                        // Booking path: rebuilds the order from the cart of the selected bill and
                        // posts it as a new sale with line items, tax and totals.
                        AlertDialog dialog2 = (AlertDialog) holder.element;
                        String str = salesScreen.selectedKey;
                        if (str == null) {
                            str = "";
                        }
                        // putIfAbsent gives the selected bill an empty cart when it has none, so
                        // the lookup below finds a map and an empty cart yields an empty
                        // OrderDtlDetails array rather than a null.
                        salesScreen.cartByKey.putIfAbsent(str, new LinkedHashMap());
                        String str2 = salesScreen.selectedKey;
                        if (str2 == null) {
                            str2 = "";
                        }
                        Map map = (Map) salesScreen.cartByKey.get(str2);
                        // computeTotalPrice receives the raw selectedKey, not the empty-string
                        // fallback used just above.
                        double dComputeTotalPrice = SalesScreenMobile.Companion.computeTotalPrice(salesScreen.selectedKey,
                                salesScreen.cartByKey);

                        // An amount stored in paidAmounts for this bill is treated as a discount;
                        // when there is none, the discount is 0.0.
                        Double discount = (Double) salesScreen.paidAmounts.get(String.valueOf(salesScreen.selectedKey));
                        double discountAmount;
                        if (discount != null) {
                            discountAmount = discount;
                        } else {
                            discountAmount = 0.0;
                        }
                        // Example: a cart total of 500.0 and a stored 49.5 give 450.5, which is
                        // later truncated to 450 for NetAmount.
                        double netAmount = dComputeTotalPrice - discountAmount;
                        CustomerMobileNumbeResponse customerMobileNumbeResponse2 = (CustomerMobileNumbeResponse)
                                salesScreen.customerByBill.get(salesScreen.selectedKey);
                        JSONArray jsonArray = new JSONArray();
                        double totalPrice = 0.0;
                        double totalTax = 0.0;
                        if (map != null) {
                            // Each cart key is a Kotlin Pair of the product card and its
                            // single-piece flag, and the value is the quantity as a Number. One
                            // product can therefore show up twice, once per flag value.
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                kotlin.Pair basicResponse = (kotlin.Pair) entry.getKey();
                                int quantity = ((Number) entry.getValue()).intValue();
                                ProductNewCardRes product = (ProductNewCardRes) basicResponse.getFirst();
                                String singlepc = (String) basicResponse.getSecond();
                                // A null result here drops the line: it adds nothing to totalPrice
                                // or totalTax and gets no OrderDtlDetails entry.
                                ProductDetail productDetail = (ProductDetail) PayloadDispatcher.buildDetailList(product, "getProductDetail(...)");
                                if (productDetail == null) {
                                    continue;
                                }
                                List<ProdVariantDetail> prodVariantDetails = productDetail.getProdVariantDetails();
                                Intrinsics.checkNotNullExpressionValue(prodVariantDetails, "getProdVariantDetails(...)");
                                // Only the first variant, and below only its first stock entry,
                                // are used for price, batch and inward ids. A product with no
                                // variants or no stock is skipped in the same way as a missing
                                // detail.
                                ProdVariantDetail variant = CollectionsKt.firstOrNull(prodVariantDetails);
                                if (variant == null) {
                                    continue;
                                }
                                List<StockdetailNew> stockDetails = variant.getStockDetails();
                                Intrinsics.checkNotNullExpressionValue(stockDetails, "getStockDetails(...)");
                                StockdetailNew stock = CollectionsKt.firstOrNull(stockDetails);
                                if (stock == null) {
                                    continue;
                                } else {
                                    try {
                                        // The price stays 0.0 when the chosen price is null or its
                                        // text does not parse as a double, so such a line is still
                                        // sent with a zero rate and total.
                                        double loopPrice = 0.0; // fallback
                                        if (kotlin.text.StringsKt.equals(singlepc, "Y", true)) {
                                            Double oneSinglePrice = stock.getOnePcsPrice();
                                            if (oneSinglePrice != null) {
                                                String stringValue = String.valueOf(oneSinglePrice);
                                                Double resultPrice = kotlin.text.StringsKt.toDoubleOrNull(stringValue);
                                                if (resultPrice != null) {
                                                    loopPrice = resultPrice;
                                                }
                                            }
                                        } else {
                                            Object sellPriceObj = stock.getSellPrice();
                                            if (sellPriceObj != null) {
                                                String stringValue = String.valueOf(sellPriceObj);
                                                Double resultPrice = kotlin.text.StringsKt.toDoubleOrNull(stringValue);
                                                if (resultPrice != null) {
                                                    loopPrice = resultPrice;
                                                }
                                            }
                                        }
                                        // Example: a quantity of 3 at 39.5 gives a line total of
                                        // 118.5.
                                        double loopTotal = quantity * loopPrice;
                                        double taxPercent = productDetail.getTaxPercentage() == null ? 0.0d : productDetail.getTaxPercentage();
                                        // Prices are taken as tax-inclusive, so the tax share is
                                        // total × p / (100 + p). Example: 118.0 at 18% gives 118 ×
                                        // 18 / 118 = 18.0, leaving 100.0 before tax.
                                        double loopTaxExcel = (loopTotal * taxPercent) / (taxPercent + 100.0);
                                        // The totals grow before any put runs, so a line whose
                                        // JSON fails below still counts in BillAmount and
                                        // TaxAmount even though it is left out of OrderDtlDetails.
                                        totalPrice += loopTotal;
                                        totalTax += loopTaxExcel;
                                        JSONObject json = new JSONObject();
                                        json.put("ProdId", productDetail.getProdId());
                                        json.put("Type", "P");
                                        json.put("OrderQty", quantity);
                                        json.put("OrderRate", loopPrice);
                                        json.put("TotalAmt", loopTotal);
                                        // Formatting with Locale.US always uses '.' as the decimal
                                        // mark, so parseDouble reads the two-decimal value back on
                                        // any device locale. Example: 18.0049 becomes "18.00" and
                                        // then 18.0.
                                        json.put("TaxAmt", Double.parseDouble(String.format(Locale.US, "%.2f", loopTaxExcel)));
                                        json.put("RefundQty", 0.0);
                                        json.put("InwardDtlId", stock.getInwardDtlId());
                                        json.put("TaxId", productDetail.getTaxId());
                                        json.put("ProdNameQty", productDetail.getProdName() + " " + productDetail.getSize() + " " + productDetail.getUomName());
                                        json.put("OrderStatus", "O");
                                        json.put("OrderType", "S");
                                        json.put("SinglePc", singlepc);
                                        json.put("BookingType", salesScreen.bookingType);
                                        json.put("OfferValue", 0);
                                        json.put("OfferAmt", 0);
                                        json.put("OfferType", "");
                                        String counterName = product.getCounterName();
                                        json.put("CounterName", counterName == null ? "" : counterName);
                                        json.put("BatchRef", stock.getBatchRef());
                                        jsonArray.put(json);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        // The tax-exclusive subtotal that becomes BillAmount. Example: 118.5 total
                        // with 18.08 tax gives 100.42.
                        double subtotalAmount = totalPrice - totalTax;

                        // PaymentDetail holds exactly one entry, built from the same fields as the
                        // split-payment request but without the company, customer and order ids.
                        JSONArray jsonArray2 = new JSONArray();
                        try {
                            JSONObject json = new JSONObject();
                            json.put("PaymentType", salesScreen.selectedId);
                            json.put("Amount", amount);
                            json.put("PaymentOptionType", "PC");
                            Gson serializer = new Gson();
                            String jsonString = serializer.toJson(salesScreen.getPaymentResponse()); // Convert object → JSON string
                            try {
                                JSONObject jsonObject = new JSONObject(jsonString);
                                json.put("AccountDtl", jsonObject);

                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                            // 🔥 AccountDtl End
                            json.put("ModeOfPayment", salesScreen.getModeOfPayment());
                            json.put("PaymentStatus", "S");
                            json.put("Debit", 0);
                            json.put("Credit", 0);
                            jsonArray2.put(json);
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }

                        // The booking header combines the screen ids, the totals computed above,
                        // the line array and the payment array into the body for addBooking.
                        JSONObject jsonObject3 = new JSONObject();
                        try {
                            Integer valueOf = salesScreen.compId;
                            // As in the split-payment path, a null id throws here; unlike there,
                            // the exception is not a JSONException, so this catch does not stop it
                            // and onClick fails before anything is sent.
                            Intrinsics.checkNotNull(valueOf);
                            jsonObject3.put("CompId", (int) valueOf);
                            Integer valueOf2 = salesScreen.branchId;
                            Intrinsics.checkNotNull(valueOf2);
                            jsonObject3.put("BranchId", (int) valueOf2);

                            Integer valueOf3 = salesScreen.appId;
                            Intrinsics.checkNotNull(valueOf3);
                            jsonObject3.put("AppId", (int) valueOf3);
                            jsonObject3.put("OrderDate", salesScreen.orderDate);
                            jsonObject3.put("OrderType", "S");
                            String custId = customerMobileNumbeResponse2 != null ? customerMobileNumbeResponse2.getCustId() : null;
                            if (custId == null) {
                                custId = "";
                            }
                            jsonObject3.put("CustSuppId", custId);
                            jsonObject3.put("Reference", "test");
                            jsonObject3.put("BookingType", salesScreen.bookingType);
                            jsonObject3.put("ServiceProvider", 0);
                            jsonObject3.put("ActiveStatus", "A");
                            Integer valueOf4 = salesScreen.userId;
                            Intrinsics.checkNotNull(valueOf4);
                            jsonObject3.put("CreatedBy", (int) valueOf4);

                            jsonObject3.put("AddlInfo", "");
                            jsonObject3.put("BillAmount", Double.parseDouble(
                                    String.format(Locale.US, "%.2f", subtotalAmount)));
                            // The cast truncates toward zero, so a discount of 49.99 is sent as 49
                            // while netAmount still used the full 49.99.
                            jsonObject3.put("OverallDiscSales", (int) discountAmount);
                            jsonObject3.put("OverallDiscEst", 0);
                            jsonObject3.put("TaxAmount",
                                    Double.parseDouble(String.format(Locale.US, "%.2f", totalTax)));
                            jsonObject3.put("VatAmount", 0.0);
                            // NetAmount is whole-unit: 450.5 is sent as 450. BillAmount and
                            // TaxAmount keep two decimals.
                            jsonObject3.put("NetAmount", (int) netAmount);
                            jsonObject3.put("PaymentType", salesScreen.selectedId);
                            jsonObject3.put("GivenAmt", 0.0);
                            jsonObject3.put("OrderDtlDetails", jsonArray);
                            jsonObject3.put("ExtraChargeDetails", new JSONArray());
                            // org.json removes a key when put is given null, so
                            // SalesTableLinkDetails does not appear in the serialized body at all.
                            jsonObject3.put("SalesTableLinkDetails", null);
                            jsonObject3.put("SalesPaymentType", "normal");
                            jsonObject3.put("PaymentDetail", jsonArray2);
                            jsonObject3.put("BalGiven", 0.0);
                            jsonObject3.put("BookingMedia", "DA");
                            jsonObject3.put("RefundAmount", 0);
                            jsonObject3.put("PaymentStatus", "S");
                        } catch (JSONException e4) {
                            e4.printStackTrace();
                        }

                        // The request is sent even if a JSONException cut the header short above,
                        // since that catch only prints the error. PostBookingCallback gets the
                        // second dialog reference.
                        app.api.ApiHelpers.retailService(jsonObject3).addBooking(jsonObject3.toString())
                                .enqueue(new PostBookingCallback(salesScreen, amount, billTotal, splitBillUpiRecycler, defaultRecycler, dialog2));
                    }
                }
                break;
                // Preorder screen: the same two requests, but the ids, payment type, account
                // detail and line items come from the preorder screen and its two adapters.
                case 0: {
                    int stateCode = Preordermobilescreen.stateCode;
                    Intrinsics.checkNotNullParameter(cashstring, "$cashstring");
                    Preordermobilescreen preorderScreen = (Preordermobilescreen) this.owner;
                    Intrinsics.checkNotNullParameter(preorderScreen, "this$0");
                    String amount = this.amount;
                    RecyclerView defaultrecycler = this.defaultRecycler;
                    Intrinsics.checkNotNullParameter(defaultrecycler, "$defaultrecycler");
                    RecyclerView splitbillupiselectrecycle = this.splitBillUpiRecycler;
                    Intrinsics.checkNotNullParameter(splitbillupiselectrecycle, "$splitbillupiselectrecycle");
                    if (cashstring.equalsIgnoreCase("Y")) {
                        AlertDialog dialog3 = (AlertDialog) holder.element;
                        JSONObject root = new JSONObject();

                        try {
                            // Preorder ids are put exactly as stored, without the not-null checks
                            // and int unboxing of the sales branch.
                            root.put("CompId", preorderScreen.compId);
                            root.put("BranchId", preorderScreen.branchId);
                            root.put("AppId", preorderScreen.appId);
                            root.put("CustSuppId", preorderScreen.custSuppId);
                            root.put("UpdatedBy", preorderScreen.userId);
                            root.put("OrderId", preorderScreen.orderId);
                            root.put("PaymentType", preorderScreen.paymentType);
                            root.put("Amount", amount);
                            root.put("PaymentOptionType", "PC");

                            // 🔥 AccountDtl Start
                            Gson serializer = new Gson();
                            // Same Gson round trip as in the sales branch; a null accountDetail
                            // makes the JSONObject constructor throw, and the click fails.
                            String jsonString = serializer.toJson(preorderScreen.accountDetail); // Convert object → JSON string
                            try {
                                JSONObject jsonObject = new JSONObject(jsonString);
                                root.put("AccountDtl", jsonObject);

                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                            // 🔥 AccountDtl End

                            root.put("ModeOfPayment", preorderScreen.modeOfPayment);
                            root.put("PaymentStatus", "S");
                            root.put("Debit", 0);
                            root.put("Credit", 0);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }

                        // PreorderCashCallback takes billTotal and the dialog first, an argument
                        // order that differs from the sales-screen callbacks.
                        app.api.ApiHelpers.retailService(root).saveSplitPaymentStatus(root.toString())
                                .enqueue(new PreorderCashCallback(billTotal, dialog3, splitBillUpiRecycler, defaultRecycler, preorderScreen, amount));
                    } else {
                        AlertDialog dialog4 = (AlertDialog) holder.element;
                        // The throw null after the Kotlin lateinit error is never reached; an
                        // adapter that was never set fails the click with
                        // UninitializedPropertyAccessException.
                        PreOrderProductsCardAdapter preorderAdapter = preorderScreen.Preorderbookingadapter;
                        if (preorderAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("Preorderbookingadapter");
                            throw null;
                        }
                        // Building the array sits outside the local try, so a parse failure here
                        // is not printed and goes straight to the outer handler.
                        JSONArray jsonArray3 = new JSONArray(preorderAdapter.buildProductsJson());
                        try {
                            int length = jsonArray3.length();
                            // Each booked product row is tagged with the screen's booking type and
                            // status "S"; sales-screen lines use "O" instead.
                            for (int i6 = 0; i6 < length; i6++) {
                                JSONObject jsonObject4 = jsonArray3.getJSONObject(i6);
                                jsonObject4.put("BookingType", preorderScreen.bookingType);
                                jsonObject4.put("OrderStatus", "S");
                            }
                            jsonArray3.toString();
                        } catch (Exception e6) {
                            e6.printStackTrace();
                        }

                        PreorderProductAdapter pendingAdapter = preorderScreen.Preorderpendingadapter;
                        if (pendingAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("Preorderpendingadapter");
                            throw null;
                        }
                        // Pending products from the second adapter are tagged the same way, so
                        // both sets of rows carry identical BookingType and OrderStatus values.
                        JSONArray jsonArray4 = new JSONArray(pendingAdapter.buildProductJson());
                        try {
                            int length2 = jsonArray4.length();
                            for (int i7 = 0; i7 < length2; i7++) {
                                JSONObject jsonObject5 = jsonArray4.getJSONObject(i7);
                                jsonObject5.put("BookingType", preorderScreen.bookingType);
                                jsonObject5.put("OrderStatus", "S");
                            }
                        } catch (Exception e7) {
                            e7.printStackTrace();
                        }

                        // Booked rows come first and pending rows follow, each in adapter order.
                        // Duplicates between the two lists are kept as they are.
                        JSONArray jsonArray5 = new JSONArray();
                        int length3 = jsonArray3.length();
                        for (int i8 = 0; i8 < length3; i8++) {
                            // getJSONObject throws when an element is not an object. This loop has
                            // no local catch, so that error ends the click without sending
                            // anything.
                            jsonArray5.put(jsonArray3.getJSONObject(i8));
                        }
                        int length4 = jsonArray4.length();
                        for (int i9 = 0; i9 < length4; i9++) {
                            jsonArray5.put(jsonArray4.getJSONObject(i9));
                        }

                        // A single payment entry, built like the sales-screen one but from the
                        // preorder payment type, account detail and mode of payment.
                        JSONArray jsonArray6 = new JSONArray();
                        try {
                            JSONObject jsonObject6 = new JSONObject();
                            jsonObject6.put("PaymentType", preorderScreen.paymentType);
                            jsonObject6.put("Amount", amount);
                            jsonObject6.put("PaymentOptionType", "PC");

                            Gson serializer = new Gson();
                            String jsonString = serializer.toJson(preorderScreen.accountDetail); // Convert object → JSON string
                            try {
                                JSONObject jsonObject = new JSONObject(jsonString);
                                jsonObject6.put("AccountDtl", jsonObject);

                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                            jsonObject6.put("ModeOfPayment", preorderScreen.modeOfPayment);
                            jsonObject6.put("PaymentStatus", "S");
                            jsonObject6.put("Debit", 0);
                            jsonObject6.put("Credit", 0);
                            jsonArray6.put(jsonObject6);
                        } catch (JSONException e8) {
                            e8.printStackTrace();
                        }

                        JSONObject jsonObject7 = new JSONObject();
                        try {
                            jsonObject7.put("CompId", preorderScreen.compId);
                            jsonObject7.put("BranchId", preorderScreen.branchId);
                            jsonObject7.put("AppId", preorderScreen.appId);
                            jsonObject7.put("OrderDate", preorderScreen.orderDate);
                            jsonObject7.put("OrderType", "S");
                            jsonObject7.put("CustSuppId", preorderScreen.custSuppId);
                            jsonObject7.put("Reference", "test");
                            jsonObject7.put("BookingType", preorderScreen.bookingType);
                            jsonObject7.put("ServiceProvider", 0);
                            jsonObject7.put("ActiveStatus", "A");
                            jsonObject7.put("CreatedBy", preorderScreen.userId);
                            jsonObject7.put("AddlInfo", "");
                            // BillAmount and TaxAmount are sent as 0.0, because no per-line totals
                            // or tax are computed for preorders here.
                            jsonObject7.put("BillAmount", Double.parseDouble(
                                    String.format(Locale.US, "%.2f", 0.0)));
                            jsonObject7.put("OverallDiscSales", 0);
                            jsonObject7.put("OverallDiscEst", 0);
                            jsonObject7.put("TaxAmount",
                                    Double.parseDouble(String.format(Locale.US, "%.2f", 0.0)));
                            jsonObject7.put("VatAmount", 0.0);
                            // NetAmount is billTotal truncated to an int; example: 999.99 is sent
                            // as 999.
                            jsonObject7.put("NetAmount", (int) billTotal);
                            jsonObject7.put("PaymentType", preorderScreen.paymentType);
                            jsonObject7.put("GivenAmt", 0.0);
                            jsonObject7.put("OrderDtlDetails", jsonArray5);
                            jsonObject7.put("ExtraChargeDetails", new JSONArray());
                            jsonObject7.put("SalesTableLinkDetails", null);
                            jsonObject7.put("SalesPaymentType", "normal");
                            jsonObject7.put("PaymentDetail", jsonArray6);
                            jsonObject7.put("BalGiven", 0.0);
                            jsonObject7.put("BookingMedia", "DA");
                            jsonObject7.put("RefundAmount", 0);
                            jsonObject7.put("PaymentStatus", "S");
                        } catch (JSONException e10) {
                            e10.printStackTrace();
                        }

                        // The merged row array goes out as OrderDtlDetails, and
                        // PreorderUpiCallback handles the reply with the fourth dialog reference.
                        app.api.ApiHelpers.retailService(jsonObject7).addBooking(jsonObject7.toString())
                                .enqueue(new PreorderUpiCallback(billTotal, dialog4, splitBillUpiRecycler, defaultRecycler, preorderScreen, amount));
                    }
                }
                break;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. It rethrows the original throwable unchanged, including
            // the RuntimeException wrappers made above, so onClick needs no throws clause. The
            // throw keyword only marks this line as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at runtime, so this cast checks nothing and the throwable
        // leaves as it is, even when it is a checked exception.
        throw (T) thrown;
    }
}
