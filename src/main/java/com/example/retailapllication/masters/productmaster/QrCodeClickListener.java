/*
 * Click listener for a row's QR code area. It keeps the adapter and the row position from bind
 * time, and on click it reads that row's product, code and name.
 */
package com.example.retailapllication.masters.productmaster;

import android.view.View;

import com.example.retailapllication.bean.ProductMasterResponse;

public final class QrCodeClickListener implements View.OnClickListener {

    public final ProductMasterAdapter adapter;
    public final int position;


    public QrCodeClickListener(ProductMasterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {


        // An index past the end of the list, for example after items were removed without a
        // rebind, throws here.
        ProductMasterResponse product = adapter.products.get(position);

        product.getQRCode();
        product.getProdName();

        adapter.products.get(position);
    }

}
