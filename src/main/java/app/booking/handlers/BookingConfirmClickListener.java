/*
 * Confirming the booking popup either sends a dine-in order to a payment popup or, for any other
 * service type, turns the page's current order into a request body and posts it. The takeaway path
 * reads the page's product lines, totals and ids, turns each product into a JSON line, adds one
 * payment entry, and enqueues the call so the reply passes through the page's ReceiptOnReply
 * around a SaveProductCallback. On every path that returns normally, the dialog is dismissed at
 * the end of onClick, before any network reply can arrive.
 */
package app.booking.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.retailapllication.bean.PostBookingOrderDetails;
import com.example.retailapllication.bean.PostBookingProductDetails;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Confirm click listener for the booking popup.
 * Handles two paths based on the service type:
 *  - "DineIn" → opens the credit payment popup.
 *  - Otherwise (takeaway) → builds the product, payment and
 *    order JSON and posts the booking order.
 * The dialog is dismissed afterwards in both cases.
 */
public final class BookingConfirmClickListener implements View.OnClickListener {
    /**
     * Host page whose public fields supply every value read on click; the listener keeps no state
     * of its own.
     */
    public final MainBookingPageNew page;
    public final AlertDialog dialog;

    public BookingConfirmClickListener(MainBookingPageNew page, AlertDialog dialog) {
        this.page = page;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The match ignores case, so "dinein" also counts as dine-in; serviceType must be non-null
        // here.
        if (page.serviceType.equalsIgnoreCase("DineIn")) {
            // This check is case-sensitive, unlike the one above. Only "C" opens the plain payment
            // popup; any other mode opens the table popup with the page's selected table id and
            // name. Both pass "Credit".
            if (page.dineInMode.equals("C")){
                MainBookingPageNew.showPaymentPopup(page, "Credit");
            } else {
                MainBookingPageNew.showTablePaymentPopup(page, "Credit", page.selectedTableId, page.selectedTableName);
            }


        } else {
            // One boxed zero fills every amount argument of the bean below.
            Double zeroVal = 0.0;
            // Only the product list is read back from this bean; the combo and add-on lists passed
            // in are not serialized in this method.
            PostBookingOrderDetails postBookingBillDetails= new PostBookingOrderDetails (page.appId, page.compId, page.branchId,page.orderDate,zeroVal,zeroVal,zeroVal,zeroVal,zeroVal,123,zeroVal,zeroVal,"A","DA","P",2,"test","T",0,1,"TakeAway",page.productDetailsList,page.comboDetailsList,page.addOnDetailsList);
            JSONArray jsonProdArray = new JSONArray();

            List<PostBookingProductDetails> postProductDetailsList = postBookingBillDetails.getProductDetails();

            // Each product becomes one JSON line, so an empty list sends an empty OrderDtlDetails
            // array.
            for (PostBookingProductDetails postProdDetails : postProductDetailsList) {
                JSONObject jsonProdDetails = new JSONObject();

                // A JSONException on one product is caught inside the loop, so that line is left
                // out and the remaining products are still added.
                try {
                    jsonProdDetails.put("ProdId", postProdDetails.getProdId());
                    jsonProdDetails.put("Type", postProdDetails.getType());
                    jsonProdDetails.put("OrderQty", postProdDetails.getSalesQty());
                    jsonProdDetails.put("OrderRate", postProdDetails.getRate());
                    jsonProdDetails.put("TotalAmt",postProdDetails.getTotalAmt());
                    jsonProdDetails.put("TaxAmt", postProdDetails.getTaxAmt());
                    jsonProdDetails.put("RefundQty", 0.0);
                    jsonProdDetails.put("InwardDtlId",postProdDetails.getInwardDtlId());

                    jsonProdDetails.put("TaxId", postProdDetails.getBatchRef());
                    jsonProdDetails.put("ProdNameQty",postProdDetails.getProdName());
                    jsonProdDetails.put("OrderStatus","O");
                    // The mode is upper-cased, so "se" behaves like "SE". In "SE" a line is an
                    // estimate ("E") only when estimateItemKeys contains the key built from its
                    // InwardDtlId and single-piece value. "E" marks every line as an estimate, and
                    // any other mode marks every line "S".
                    switch (page.orderTypeMode.toUpperCase()) {
                        case "SE":
                            if(page.estimateItemKeys.contains(postProdDetails.getInwardDtlId()+postProdDetails.getCheckSinglePiece()))
                            {   jsonProdDetails.put("OrderType", "E");
                            }
                            else
                            { jsonProdDetails.put("OrderType", "S");
                            }


                            break;
                        case "E":

                            jsonProdDetails.put("OrderType", "E");
                            break;
                        default:

                            jsonProdDetails.put("OrderType", "S");
                            break;
                    }


                    jsonProdDetails.put("SinglePc",postProdDetails.getCheckSinglePiece());
                    jsonProdDetails.put("BookingType",page.bookingType);

                    jsonProdArray.put(jsonProdDetails);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The payment array holds exactly one entry, with the full net amount as credit and a
            // debit of 0.
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonBillDetails = new JSONObject();
            try {

                jsonBillDetails.put("PaymentType",page.paymentType)
                        .put("Amount",page.netAmount)
                        .put("PaymentOptionType","PC")
                        .put("AccountDtl",new JSONArray())
                        .put("PaymentStatus","S")
                        .put("Debit",0)
                        .put("Credit",page.netAmount);

                jsonArray.put(jsonBillDetails);

            } catch (JSONException e) {
                // The exception is rethrown unchecked, so the click ends before the dialog is
                // dismissed and nothing is posted.
                throw new RuntimeException(e);
            }
            JSONObject body = new JSONObject();
            try {

                // With org.json, putting a null value removes the key. So CustSuppId and
                // SalesTableLinkDetails are left out when null, and OrderId is sent only when
                // heldOrderFlag equals "Y" and selectedOrderId is non-null.
                body.put("CompId", page.compId)
                        .put("BranchId", page.branchId)
                        .put("AppId", page.appId)
                        .put("OrderDate",page.orderDate)


                        .put("OrderType",page.orderType)

                        .put("CustSuppId", page.custSuppId!=null?page.custSuppId:null)
                        .put("Reference", "test")
                        .put("BookingType", page.bookingType)
                        .put("ServiceProvider", 0)
                        .put("ActiveStatus","A")
                        .put("CreatedBy", page.createdBy)
                        .put("AddlInfo","")
                        .put("BillAmount",page.billAmount)
                        .put("OverallDiscSales", page.discountAmount)
                        .put("OverallDiscEst", 0)
                        .put("TaxAmount", page.taxAmount)
                        .put("NetAmount", page.netAmount)
                        .put("VatAmount", 0.00)
                        .put("PaymentType", page.paymentType)
                        .put("OrderDtlDetails", jsonProdArray)
                        .put("ExtraChargeDetails", page.extraChargeDetails)
                        .put("SalesTableLinkDetails", null)
                        .put("SalesPaymentType", "normal")
                        .put("PaymentDetail", jsonArray)
                        .put("GivenAmt", 0.00)
                        .put("BalGiven", 0.00)
                        .put("BookingMedia", "DW")
                        .put("PaymentStatus","S")
                        .put("RefundAmount",0)
                        .put("OrderId", "Y".equals(page.heldOrderFlag) ? page.selectedOrderId : null);

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

            // The response is handled asynchronously by the callback; the dialog is already
            // dismissed when it arrives. The bill is printed on the reply, as the page's own posts are.
            app.api.ApiHelpers.retailService(body).createBooking(body.toString())
                    .enqueue(new MainBookingPageNew.ReceiptOnReply(page, new SaveProductCallback(page, dialog, 0)));

        }

        // This runs after either branch. In the takeaway branch the request is only enqueued, so
        // the dialog closes before the reply is handled.
        dialog.dismiss();
    }

}
