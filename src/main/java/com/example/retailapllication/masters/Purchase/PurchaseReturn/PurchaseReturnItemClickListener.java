/*
 * Handles picks from purchase-return dropdowns, with the mode choosing what a pick means. The
 * adapter's item text is the key into the entries map, so both must be built from the same
 * strings. Mode 0 takes the pick as an invoice: it writes the invoice's fields into the screen and
 * loads its product names into the product field, wiring a SearchItemClickListener for the next
 * pick. Any other mode takes it as a supplier: it stores the supplier id on the screen, opens a
 * dialog and fetches that supplier's invoices into the dialog's list asynchronously.
 */
package com.example.retailapllication.masters.Purchase.PurchaseReturn;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;
import app.quamedex.SearchItemClickListener;
import app.callbacks2.AlertDialogCloseListener;
import com.example.retailapllication.R;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.example.retailapllication.bean.ProdDetail;
import com.example.retailapllication.bean.PurchaseRetungetinvoiceResponce;
import com.example.retailapllication.bean.PurcheseorderaddsuppilerResponce;

import device.DeviceTypeHelper;

import kotlin.jvm.internal.Intrinsics;
import app.util.ValueHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class PurchaseReturnItemClickListener implements AdapterView.OnItemClickListener {
    public final android.widget.ArrayAdapter adapter;
    /**
     * Keyed by the adapter's display strings; a pick whose text has no entry yields null.
     */
    public final java.util.LinkedHashMap entries;
    public final PurchaseReturnAdd screen;
    /**
     * 0 selects the invoice branch; every other value selects the supplier branch.
     */
    public final int mode;

    public PurchaseReturnItemClickListener(android.widget.ArrayAdapter adapter, java.util.LinkedHashMap entries, PurchaseReturnAdd screen, int mode
    ) {
        this.mode = mode;
        this.adapter = adapter;
        this.entries = entries;
        this.screen = screen;
    }

    @Override
    public final void onItemClick(
            AdapterView parent,
            final View view,
            final int position,
            long id
    ) {
        switch(this.mode) {
            default: {
                // A supplier was picked: show its invoices in a dialog.
                android.widget.ArrayAdapter supplierAdapter = this.adapter;
                java.util.LinkedHashMap suppliers = this.entries;
                final PurchaseReturnAdd owner = this.screen;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Null when the picked text is not a key in the map.
                final PurcheseorderaddsuppilerResponce supplier = (PurcheseorderaddsuppilerResponce) suppliers.get((String) supplierAdapter.getItem(position));
                if (supplier != null) {
                    supplier.getSuppName();
                }
                // With no supplier, String.valueOf turns the null into the text "null", and that
                // string is then sent as the supplier id.
                owner.supId = String.valueOf(supplier != null ? supplier.getSuppId() : null);
                final LayoutInflater inflater = LayoutInflater.from(owner);
                View dialogView;
                // A device type of exactly "Mobile" uses the mobile layout; any other value uses
                // the other one.
                if (DeviceTypeHelper.getDeviceType(owner.getApplicationContext()).equals("Mobile")) {
                    dialogView = inflater.inflate(R.layout.dialog_purchase_return_items_mobile, null);
                } else {
                    dialogView = inflater.inflate(R.layout.dialog_purchase_return_items, null);
                }
                View closeView = dialogView.findViewById(R.id.llToneView);
                // Throws if the inflated layout lacks this id.
                Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
                View closeButton = (LinearLayout) closeView;
                View listView = dialogView.findViewById(R.id.listView);
                Intrinsics.checkNotNullExpressionValue(listView, "findViewById(...)");
                RecyclerView invoiceList = (RecyclerView) listView;
                AlertDialog.Builder builder = new AlertDialog.Builder(owner);
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                // The dialog is shown before the request is enqueued, so the callback works on a
                // dialog that is already visible.
                dialog.show();
                String supplierId = owner.supId;
                RetailApiRetrofit.getInstance();
                // enqueue returns at once; InvoiceFetchCallback receives the screen, dialog and
                // list so it can act on them when the response arrives.
                RetailApiRetrofit.createService().getPurchaseInvoicesBySupplier(owner.compId, owner.branchId, owner.appId, supplierId).enqueue(new InvoiceFetchCallback(owner, dialog, invoiceList));
                closeButton.setOnClickListener(new AlertDialogCloseListener(dialog, 3));
                // Touches outside the dialog do not dismiss it, which leaves the close view as the
                // on-screen way out.
                dialog.setCanceledOnTouchOutside(false);
                break;
            }
            case 0: {
                // An invoice was picked: fill in its details and products.
                android.widget.ArrayAdapter invoiceAdapter = this.adapter;
                java.util.LinkedHashMap invoices = this.entries;
                final PurchaseReturnAdd owner = this.screen;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Null when the picked text is not a key in the map.
                final PurchaseRetungetinvoiceResponce invoice = (PurchaseRetungetinvoiceResponce) invoices.get((String) invoiceAdapter.getItem(position));
                final TextView dateView = owner.getInvoiceDateView();
                String invoiceDate;
                if (invoice != null) {
                    invoiceDate = invoice.getInvoiceDate();
                } else {
                    invoiceDate = null;
                }
                // Throws NullPointerException if the invoice is missing or has no date, before any
                // screen field has changed.
                Intrinsics.checkNotNull(invoiceDate);
                dateView.setText(owner.formatDate(invoiceDate));
                String invoiceNo;
                if (invoice != null) {
                    invoiceNo = invoice.getInvoiceNo();
                } else {
                    invoiceNo = null;
                }
                // A missing invoice number throws here, after the date view has already been
                // updated.
                Intrinsics.checkNotNull(invoiceNo);
                owner.setTempValue(invoiceNo);
                Double taxAmount;
                if (invoice != null) {
                    taxAmount = invoice.getTaxAmount();
                } else {
                    taxAmount = null;
                }
                int amount;
                if (taxAmount != null) {
                    // The cast truncates toward zero, so 18.9 becomes 18 and -2.7 becomes -2; a
                    // missing tax amount gives 0.
                    amount = (int) taxAmount.doubleValue();
                } else {
                    amount = 0;
                }
                owner.setPendingCount(amount);
                Integer paymentType;
                if (invoice != null) {
                    paymentType = invoice.getPaymentType();
                } else {
                    paymentType = null;
                }
                int type;
                if (paymentType != null) {
                    type = paymentType.intValue();
                } else {
                    // A missing payment type is passed on as 0.
                    type = 0;
                }
                owner.setSelectedCount(type);
                owner.getInvoiceDateView().toString();
                final TextView paymentView = owner.getPaymentTypeView();
                String text;
                if (invoice != null) {
                    text = invoice.getPaymentTypeName();
                } else {
                    text = null;
                }
                // A null name leaves the view empty.
                paymentView.setText(text);
                final TextView nameView = owner.getSupplierNameView();
                if (invoice != null) {
                    text = invoice.getCustSuppName();
                } else {
                    text = null;
                }
                nameView.setText(text);
                final TextView idView = owner.getSupplierIdView();
                if (invoice != null) {
                    text = invoice.getCustSuppId();
                } else {
                    text = null;
                }
                idView.setText(text);
                final TextView mobileView = owner.getMobileView();
                if (invoice != null) {
                    text = invoice.getCustSuppMobile();
                } else {
                    text = null;
                }
                mobileView.setText(text);
                final TextView gstinView = owner.gstin;
                if (gstinView == null) {
                    // Fails if the screen's gstin view was never set; the fields above have
                    // already been written by then.
                    Intrinsics.throwUninitializedPropertyAccessException("gstin");
                    throw null;
                }
                if (invoice != null) {
                    text = invoice.getSuppGSTIN();
                } else {
                    text = null;
                }
                gstinView.setText(text);
                List<ProdDetail> prodDetails;
                if (invoice != null) {
                    prodDetails = invoice.getProdDetails();
                } else {
                    prodDetails = null;
                }
                LinkedHashMap<String, ProdDetail> products = null;
                if (prodDetails != null) {
                    Iterable<ProdDetail> details = prodDetails;
                    int capacity = 16;
                    // Capacity comes from the product count through mapCapacity but is never below
                    // 16.
                    int needed = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(details, 10));
                    if (needed >= 16) {
                        capacity = needed;
                    }
                    products = new LinkedHashMap<>(capacity);
                    for (ProdDetail detail : details) {
                        // Products with the same name share one key, so the last one wins, while
                        // the names list below keeps every duplicate.
                        products.put(detail.getProdName(), detail);
                    }
                }

                final ArrayList<String> names = new ArrayList<>();
                if (prodDetails != null) {
                    for (ProdDetail detail : prodDetails) {
                        String prodName = detail.getProdName();
                        // A null product name throws here, even though the map above accepted it
                        // as a key.
                        Intrinsics.checkNotNull(prodName);
                        names.add(prodName);
                    }
                }

                ValueHolder holder = new ValueHolder<>();
                // The holder carries the adapter so the next listener works with the same instance
                // the field shows.
                holder.value = new android.widget.ArrayAdapter(owner, R.layout.item_spinner_text, names);
                Objects.toString(holder.value);
                owner.getProductField().setAdapter((android.widget.ArrayAdapter) holder.value);
                // products stays null and names stays empty when the invoice has no product
                // details.
                owner.getProductField().setOnItemClickListener(new SearchItemClickListener(holder, products, owner, 3));
                break;
            }
        }
    }
}
