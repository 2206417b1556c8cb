/*
 * Handles one of two sales screen actions, chosen by the action code: 0 sends a payment to the
 * retail service, and any other value records the entered amount against the displayed total. For
 * action 0 the screen's split flag picks the request: "Y" posts a split payment status with the
 * raw text of the split amount field, and "N" builds a full booking from the selected bill's cart,
 * with one order line per cart entry, tax taken out of tax-inclusive prices, the stored adjustment
 * for the bill, and one payment detail. If the flag is neither value, nothing is sent. Each
 * request gets a callback that receives the amount, the entered text and the screen views it
 * updates. The other action writes the difference between the amount and the displayed total into
 * paidAmounts for the selected bill, which the "N" path later reads as its discount. All shared
 * state lives on SalesScreenMobile; the listener keeps only the screen, the amount and the action
 * code.
 */
package app.sales.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks2.CommonResponseCallback;
import app.callbacks2.PostBookingCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.example.retailapllication.bean.CustomerMobileNumbeResponse;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Callback;

public final class PaymentActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the payment branch; every other value runs the default branch.
     */
    public final int action;
    public final SalesScreenMobile screen;
    /**
     * In the payment branch it is passed to the callbacks as the amount given; in the default
     * branch it is compared with the total shown on screen.
     */
    public final double amount;

    public PaymentActionClickListener(SalesScreenMobile screen, double amount, int action) {
        this.action = action;
        this.screen = screen;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int cartItems = SalesScreenMobile.MAX_VALUE;
                SalesScreenMobile paymentmode = this.screen;
                Intrinsics.checkNotNullParameter(paymentmode, "this$0");
                // Each view is a late-initialised screen property; if it is unset, the throw names
                // the property and the click ends before any request is built.
                TextInputEditText paymentSplit = paymentmode.enterpaymentsplit;
                if (paymentSplit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("enterpaymentsplit");
                    throw null;
                }

                // This raw field text is the amount paid now. The split request sends it unparsed,
                // and the full-payment path parses it with Double.parseDouble.
                String total = String.valueOf(paymentSplit.getText());
                // Split payment: post only the entered partial amount
                if ("Y".equals(paymentmode.splitEnabledFlag)) {
                    double amountgive = this.amount;
                    String paymentType = paymentmode.selectedId;
                    LinearLayout layoutcash = paymentmode.cashPay;
                    if (layoutcash == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cashpay");
                        throw null;
                    }

                    TextInputLayout paymentmodes = paymentmode.splitpaymentmode1;
                    if (paymentmodes == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("splitpaymentmode1");
                        throw null;
                    }

                    TextInputEditText toast = paymentmode.enterpaymentsplit;
                    if (toast == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("enterpaymentsplit");
                        throw null;
                    }

                    ImageView addicon = paymentmode.addicon;
                    if (addicon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addicon");
                        throw null;
                    }

                    JSONObject jsonObject = new JSONObject();
                    LinkedHashMap customer = paymentmode.customerByBill;
                    // The customer for the current bill is looked up by selectedKey; with no
                    // entry, CustSuppId is sent as an empty string.
                    CustomerMobileNumbeResponse response =
                            (CustomerMobileNumbeResponse) customer.get(paymentmode.selectedKey);
                    try {
                        Integer compId = paymentmode.compId;
                        // compId, branchId, appId and userId must be set. A null makes
                        // checkNotNull throw, and the catch below wraps that in a
                        // RuntimeException, so no request is sent.
                        Intrinsics.checkNotNull(compId);
                        jsonObject.put("CompId", compId.intValue());
                        Integer br = paymentmode.branchId;
                        Intrinsics.checkNotNull(br);
                        jsonObject.put("BranchId", br.intValue());
                        Integer appId = paymentmode.appId;
                        Intrinsics.checkNotNull(appId);
                        jsonObject.put("AppId", appId.intValue());
                        String custId = response != null ? response.getCustId() : null;
                        jsonObject.put("CustSuppId", custId == null ? "" : custId);
                        Integer userId = paymentmode.userId;
                        Intrinsics.checkNotNull(userId);
                        jsonObject.put("UpdatedBy", userId.intValue());
                        jsonObject.put("OrderId", paymentmode.customerMobile);
                        jsonObject.put("PaymentType", paymentType);
                        // Amount is sent as the field's text, not as a number, unlike the Amount
                        // inside PaymentDetail in the full-payment path.
                        jsonObject.put("Amount", total);
                        jsonObject.put("PaymentOptionType", "PC");
                        jsonObject.put("ModeOfPayment", JSONObject.NULL);
                        jsonObject.put("AccountDtl", new JSONArray());
                        jsonObject.put("PaymentStatus", "S");
                        jsonObject.put("Debit", 0);
                        jsonObject.put("Credit", 0);
                    } catch (Exception e) {
                        // Any failure while filling the request, JSON or null check, ends the
                        // click with an unchecked exception.
                        throw new RuntimeException(e);
                    }
                    // The body is the JSON's string form. The callback gets the amount, the
                    // constant 1, the screen and the views it updates, plus the entered text.
                    app.api.ApiHelpers.retailService(jsonObject)
                            .updateSplitPaymentStatus(jsonObject.toString())
                            .enqueue(
                                    (Callback) new CommonResponseCallback(
                                            amountgive,
                                            1,
                                            paymentmode,
                                            addicon,
                                            layoutcash,
                                            toast,
                                            paymentmodes,
                                            total
                                    ));
                }

                // Full payment: post the booking with every cart line
                if ("N".equals(paymentmode.splitEnabledFlag)) {
                    double amountgive = this.amount;
                    String paymentType = paymentmode.selectedId;

                    String billtotal = total;
                    LinearLayout layoutcash = paymentmode.cashPay;
                    if (layoutcash == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cashpay");
                        throw null;
                    }

                    TextInputLayout paymentmodes = paymentmode.splitpaymentmode1;
                    if (paymentmodes == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("splitpaymentmode1");
                        throw null;
                    }

                    TextInputEditText toastMessage = paymentmode.enterpaymentsplit;
                    if (toastMessage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("enterpaymentsplit");
                        throw null;
                    }

                    ImageView addicon = paymentmode.addicon;
                    if (addicon == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addicon");
                        throw null;
                    }

                    LinkedHashMap cartItems1 = paymentmode.cartByKey;
                    LinkedHashMap customer = paymentmode.customerByBill;
                    LinkedHashMap discounts = paymentmode.paidAmounts;

                    String selectedKey = paymentmode.selectedKey;

                    // Makes sure the selected bill has a cart map, so the lookup below finds one;
                    // a null selectedKey is stored and read under "".
                    cartItems1.putIfAbsent(selectedKey == null ? "" : selectedKey, new LinkedHashMap());
                    String selectedKey2 = paymentmode.selectedKey;

                    Map cart = (Map) cartItems1.get(selectedKey2 == null ? "" : selectedKey2);
                    // The bill total comes from the screen's own computeTotalPrice over all carts,
                    // separately from the line totals summed in the loop below.
                    double totalPrice = SalesScreenMobile.computeTotalPrice(paymentmode.selectedKey, cartItems1);

                    String selectedKey3 = paymentmode.selectedKey;
                    // paidAmounts is keyed by String.valueOf(selectedKey), the same form the
                    // default branch uses when it writes, so the value stored there is read back
                    // here as the discount.
                    Double discountValue = (Double) discounts.get(String.valueOf(selectedKey3));
                    double discount = discountValue != null ? discountValue : 0.0;

                    // For example, a totalPrice of 500.0 with a stored 20.0 gives a netAmount of
                    // 480.0.
                    double netAmount = totalPrice - discount;

                    CustomerMobileNumbeResponse response =
                            (CustomerMobileNumbeResponse) customer.get(paymentmode.selectedKey);
                    String custSuppId = response != null ? response.getCustId() : null;

                    JSONArray salesArray = new JSONArray();
                    double total1 = 0.0;
                    double tax = 0.0;

                    // Each cart key is a Pair of the product card and its single-piece flag, and
                    // the value is the quantity, so one product sold both by piece and normally
                    // takes two entries.
                    if (cart != null) {
                        for (Map.Entry entry : (Set<Map.Entry>) cart.entrySet()) {
                            kotlin.Pair key = (kotlin.Pair) entry.getKey();
                            int quantity = ((Number) entry.getValue()).intValue();
                            ProductNewCardRes product = (ProductNewCardRes) key.getFirst();
                            String singlePc = (String) key.getSecond();
                            // Only the first product detail, first variant and first stock entry
                            // of each card are used; cards built by AddStockClickListener have
                            // exactly one of each. A card with any of these levels empty adds no
                            // order line and nothing to the totals.
                            Object first = CollectionsKt.firstOrNull(product.getProductDetail());
                            ProductDetail productDetail = (ProductDetail) first;
                            if (productDetail != null) {
                                List items = productDetail.getProdVariantDetails();
                                Intrinsics.checkNotNullExpressionValue(items, "getProdVariantDetails(...)");
                                first = CollectionsKt.firstOrNull(items);
                                ProdVariantDetail variantDetail = (ProdVariantDetail) first;
                                if (variantDetail != null) {
                                    items = variantDetail.getStockDetails();
                                    Intrinsics.checkNotNullExpressionValue(items, "getStockDetails(...)");
                                    first = CollectionsKt.firstOrNull(items);
                                    StockdetailNew stock = (StockdetailNew) first;
                                    if (stock != null) {
                                        try {
                                            double rate;

                                            // "Y" means the item is sold by the single piece
                                            if (StringsKt.equals(singlePc, "Y", true)) {
                                                Double it = stock.getOnePcsPrice();
                                                if (it == null) {
                                                    rate = 0.0;
                                                } else {
                                                    // The price is turned into a string and parsed back;
                                                    // a null price gives a rate of 0.0, and that line is
                                                    // still sent with a zero total.
                                                    Double parsedPrice = StringsKt.toDoubleOrNull(String.valueOf(it));
                                                    rate = parsedPrice != null ? parsedPrice : 0.0;
                                                }
                                            } else {
                                                Double sellPrice = stock.getSellPrice();
                                                if (sellPrice == null) {
                                                    rate = 0.0;
                                                } else {
                                                    Double parsedPrice = StringsKt.toDoubleOrNull(String.valueOf(sellPrice));
                                                    rate = parsedPrice != null ? parsedPrice : 0.0;
                                                }
                                            }

                                            // Prices include tax. For example, quantity 3 at rate
                                            // 118.0 gives itemTotal 354.0, and with taxRate 18 the
                                            // tax share is 354 × 18 / 118 = 54.0.
                                            double itemTotal = (double) quantity * rate;
                                            Double taxPercentage = productDetail.getTaxPercentage();
                                            double taxRate = taxPercentage == null ? 0.0 : taxPercentage;
                                            // Tax share contained in a tax-inclusive amount
                                            double itemTax = itemTotal * taxRate / (taxRate + 100.0);
                                            total1 += itemTotal;
                                            tax += itemTax;
                                            JSONObject salesObj = new JSONObject();
                                            salesObj.put("ProdId", productDetail.getProdId());
                                            salesObj.put("Type", "P");
                                            salesObj.put("OrderQty", quantity);
                                            salesObj.put("OrderRate", rate);
                                            salesObj.put("TotalAmt", itemTotal);
                                            // The tax sent per line is rounded to two decimals,
                                            // but the unrounded value is added to the bill tax.
                                            // Locale.US keeps the decimal point parseDouble reads.
                                            salesObj.put("TaxAmt", Double.parseDouble(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{itemTax}, 1))));
                                            salesObj.put("RefundQty", 0.0);
                                            salesObj.put("InwardDtlId", stock.getInwardDtlId());
                                            salesObj.put("TaxId", productDetail.getTaxId());
                                            String prodName = productDetail.getProdName();
                                            Integer sizeValue = productDetail.getSize();
                                            String uomName = productDetail.getUomName();
                                            // Joins name, size and unit with single spaces; a null
                                            // part is written as "null".
                                            salesObj.put("ProdNameQty", prodName + " " + sizeValue + " " + uomName);
                                            salesObj.put("OrderStatus", "O");
                                            salesObj.put("OrderType", "S");
                                            salesObj.put("SinglePc", singlePc);
                                            salesObj.put("BookingType", paymentmode.bookingType);
                                            salesObj.put("OfferValue", 0);
                                            salesObj.put("OfferAmt", 0);
                                            salesObj.put("OfferType", "");
                                            String counterName = product.getCounterName();
                                            if (counterName == null) {
                                                counterName = "";
                                            }

                                            salesObj.put("CounterName", counterName);
                                            salesObj.put("BatchRef", stock.getBatchRef());
                                            salesArray.put(salesObj);
                                        } catch (JSONException e) {
                                            // A JSONException leaves this line out of salesArray,
                                            // but total1 and tax were already increased above, so
                                            // they still count it.
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The bill amount before tax: in the example above, 354.0 − 54.0 = 300.0.
                    double billAmt = total1 - tax;

                    JSONArray paymentDetail = new JSONArray();
                    try {
                        JSONObject paymentObj = new JSONObject();
                        // The payment type must be an integer string and the part paid a number
                        // ("22.50" keeps its paise). An empty field throws NumberFormatException
                        // here, and the catch leaves the payment detail array empty.
                        paymentObj.put("PaymentType", Integer.parseInt(paymentType));
                        paymentObj.put("Amount", Double.parseDouble(billtotal));
                        paymentObj.put("PaymentOptionType", "PC");
                        // org.json removes a key that is put with null, so ModeOfPayment is left
                        // out of this object, while the split request sends it as JSONObject.NULL.
                        paymentObj.put("ModeOfPayment", null);
                        paymentObj.put("AccountDtl", new JSONArray());
                        paymentObj.put("PaymentStatus", "S");
                        paymentObj.put("Debit", 0);
                        paymentObj.put("Credit", 0);
                        paymentDetail.put(paymentObj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    JSONObject bookingJson = new JSONObject();
                    try {
                        // The catch below handles only JSONException, so a null id here throws out
                        // of onClick and the booking is not posted.
                        Integer id = paymentmode.compId;
                        Intrinsics.checkNotNull(id);
                        bookingJson.put("CompId", id.intValue());
                        id = paymentmode.branchId;
                        Intrinsics.checkNotNull(id);
                        bookingJson.put("BranchId", id.intValue());
                        id = paymentmode.appId;
                        Intrinsics.checkNotNull(id);
                        bookingJson.put("AppId", id.intValue());
                        bookingJson.put("OrderDate", paymentmode.orderDate);
                        bookingJson.put("OrderType", "S");
                        bookingJson.put("CustSuppId", custSuppId == null ? "" : custSuppId);
                        bookingJson.put("Reference", "test");
                        bookingJson.put("BookingType", paymentmode.bookingType);
                        bookingJson.put("ServiceProvider", 0);
                        bookingJson.put("ActiveStatus", "A");
                        id = paymentmode.userId;
                        Intrinsics.checkNotNull(id);
                        bookingJson.put("CreatedBy", id.intValue());
                        bookingJson.put("AddlInfo", "");
                        // BillAmount and TaxAmount are rounded to two decimals through a Locale.US
                        // string, so 300.004 is sent as 300.0.
                        bookingJson.put("BillAmount", Double.parseDouble(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{billAmt}, 1))));
                        // The discount and net amount keep their paise (99.75 stays 99.75).
                        bookingJson.put("OverallDiscSales", discount);
                        bookingJson.put("OverallDiscEst", 0);
                        bookingJson.put("TaxAmount", Double.parseDouble(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{tax}, 1))));
                        bookingJson.put("VatAmount", 0.0);
                        // NetAmount comes from computeTotalPrice minus the stored adjustment, not
                        // from the loop's line totals.
                        bookingJson.put("NetAmount", netAmount);
                        // At booking level PaymentType stays the selected string, while
                        // PaymentDetail carries it parsed as an int.
                        bookingJson.put("PaymentType", paymentType);
                        bookingJson.put("GivenAmt", 0.0);
                        bookingJson.put("OrderDtlDetails", salesArray);
                        bookingJson.put("ExtraChargeDetails", new JSONArray());
                        // As with ModeOfPayment, putting null removes this key, so it is absent
                        // from the body.
                        bookingJson.put("SalesTableLinkDetails", null);
                        bookingJson.put("SalesPaymentType", "normal");
                        bookingJson.put("PaymentDetail", paymentDetail);
                        bookingJson.put("BalGiven", 0.0);
                        bookingJson.put("BookingMedia", "DA");
                        bookingJson.put("RefundAmount", 0);
                        bookingJson.put("PaymentStatus", "S");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The booking is posted whether or not salesArray or paymentDetail ended up
                    // empty. PostBookingCallback gets the entered text unparsed, for use in the
                    // response handling.
                    app.api.ApiHelpers.retailService(bookingJson)
                            .addBooking(bookingJson.toString()).enqueue(
                            (Callback) new PostBookingCallback(
                                    amountgive,
                                    1,
                                    paymentmode,
                                    addicon,
                                    layoutcash,
                                    toastMessage,
                                    paymentmodes,
                                    billtotal
                            )
                    );
                }

                // Ends action 0 after whichever path the flag chose, or after none.
                return;
            }
            default: {
                int cartItems = SalesScreenMobile.MAX_VALUE;
                SalesScreenMobile paymentH = this.screen;
                Intrinsics.checkNotNullParameter(paymentH, "this$0");
                TextView totalWithDisc = paymentH.totalAmount_with_disc;
                if (totalWithDisc == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalAmount_with_disc");
                    throw null;
                }

                // This 0.0 is the fallback used when the displayed total cannot be parsed.
                double totalAfterDiscount = (double) 0.0f;
                // Removes that one symbol from the displayed text, trims spaces and parses the
                // rest, so "250.00" left after stripping gives 250.0, and any other leftover text
                // gives null.
                Double parsedAmount = StringsKt.toDoubleOrNull(StringsKt.trim(StringsKt.replace(totalWithDisc.getText().toString(), "\u20b9", "", false)).toString());
                double amountToCollect = parsedAmount == null ? totalAfterDiscount : parsedAmount;
                double entertedamount = this.amount;
                // Exact double equality: only an amount that matches the shown total to the last
                // bit closes the sheet without changing anything.
                if (entertedamount == amountToCollect) {
                    BottomSheetDialog discountSheet = paymentH.BSDOveralLDiscount;
                    if (discountSheet == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("BSDOveralLDiscount");
                        throw null;
                    }

                    discountSheet.dismiss();
                } else {
                    // For example, an amount of 240.0 against a shown 250.0 stores −10.0, and
                    // 260.0 stores 10.0.
                    Double diff = entertedamount - amountToCollect;
                    LinkedHashMap amounts = paymentH.paidAmounts;
                    String saveAmount = String.valueOf(paymentH.selectedKey);
                    // put replaces any earlier adjustment for this bill; nothing is added to it.
                    amounts.put(saveAmount, diff);
                    // Totals are recalculated after the value is stored so they include it; the
                    // three cash fields are then cleared.
                    paymentH.recalculateTotals();
                    TextView cashCollected = paymentH.cashCollected;
                    if (cashCollected == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cash_Collected");
                        throw null;
                    }
                    cashCollected.setText("");

                    TextView discountDiscount = paymentH.discount_disc;
                    if (discountDiscount == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("discount_disc");
                        throw null;
                    }
                    discountDiscount.setText("");

                    TextView cashToReturn = paymentH.cashToReturn;
                        if (cashToReturn == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cash_to_return");
                            throw null;
                        }
                        cashToReturn.setText("");
                    BottomSheetDialog sheetToClose = paymentH.BSDOveralLDiscount;
                    if (sheetToClose == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("BSDOveralLDiscount");
                        throw null;
                    }
                    // The sheet closes on both branches, here only after the new adjustment has
                    // been applied.
                    sheetToClose.dismiss();
                }

                return;
            }
        }
    }
}
