/*
 * Opens the table details dialog for the order at one row position. It inflates the phone or
 * tablet layout according to the activity's deviceType, shows the dialog, then fills its product
 * list with app.kot.OrderAdapter using that order's tables and products. The search field gets a
 * ProductSearchWatcher given the same tables, booking type, position and list. Any exception
 * during setup is only printed, so the dialog can stay open only partly filled.
 */
package com.example.retailapllication.masters.kot;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.kot.DialogDismissListener;
import app.kot.ProductSearchWatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.KOTGetProductDetail;
import com.example.retailapllication.bean.KOTGetRes;
import com.example.retailapllication.bean.KOTGetSalesTableLinkDetails;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

public final class TableDetailsClickListener implements View.OnClickListener {
    public final OrderAdapter adapter;
    public final int position;

    public TableDetailsClickListener(OrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        OrderAdapter.OrderActionListener listener = this.adapter.listener;
        List<KOTGetRes> orders = this.adapter.orders;
        int position = this.position;
        // The adapter's listener must be a KOTMainActivity. This cast sits outside the try, so any
        // other listener type throws here.
        KOTMainActivity activity = (KOTMainActivity) listener;

        try {
            View dialogView;
            if (activity.deviceType.equals("Mobile")) {
                dialogView = activity.getLayoutInflater().inflate(R.layout.tabledetails, null);
            } else {
                dialogView = activity.getLayoutInflater().inflate(R.layout.tabledetails_tablet, null);
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(dialogView);
            AlertDialog dialog;
            dialog = builder.create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // The dialog is shown before its views are looked up, because an AlertDialog installs
            // its content only when first shown; looked up earlier, those views would be null.
            dialog.show();
            dialogView.setVisibility(View.VISIBLE);
            RecyclerView productList = (RecyclerView) dialog.findViewById(R.id.rlst_product);
            TextView cancelText = (TextView) dialog.findViewById(R.id.txtcancel);
            TextInputEditText searchText = (TextInputEditText) dialog.findViewById(R.id.ed_search_product);
            cancelText.setOnClickListener(new DialogDismissListener(dialog));



            productList.setHasFixedSize(true);
            productList.setLayoutManager(new LinearLayoutManager(activity));
            List<KOTGetSalesTableLinkDetails> tableDetails = orders.get(position).getSalesTableLinkDetails();
            List<KOTGetProductDetail> productDetails = orders.get(position).getProductDetails();
            String bookingTypeName = orders.get(position).getBookingTypeName();
            // unusedItems receives a copy of the product list; the ArrayList constructor throws on
            // a null list, and the catch below absorbs that.
            activity.unusedItems = new java.util.ArrayList<Object>(productDetails);
            searchText.addTextChangedListener(new ProductSearchWatcher(activity, tableDetails, bookingTypeName, position, productList));
            app.kot.OrderAdapter productAdapter = new app.kot.OrderAdapter(activity, bookingTypeName
                    , tableDetails, productDetails);
            productList.setAdapter(productAdapter);
            productDetails.size();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
