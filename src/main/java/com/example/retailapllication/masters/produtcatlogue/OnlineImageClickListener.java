/*
 * Handles a tap on a catalogue row's details area by showing a dialog of images fetched by product
 * name. It stores the row's image view and placeholder layout on the ProductCatlogue host and
 * marks the source as "Online". It then builds the dialog from image_alert_dialog and keeps it in
 * the host's alertDialog field. The trimmed product name goes to the image-by-name service call,
 * and a ProductListCallback given the host and the dialog's list handles the response. The cancel
 * button gets a DismissDialogListener for the host.
 */
package com.example.retailapllication.masters.produtcatlogue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ProductCatlougeMainRes;

public final class OnlineImageClickListener implements View.OnClickListener {
    public final int position;
    public final ProductCatlogueAdapter product;
    public final ProductCatlougeMainRes product1;
    public final ProductCatlogueAdapter.ProductViewHolder holder;
    public OnlineImageClickListener(int i, ProductCatlougeMainRes productCatlougeMainRes,

                 ProductCatlogueAdapter.ProductViewHolder productViewHolder, ProductCatlogueAdapter productCatlogueAdapter) {
        this.product = productCatlogueAdapter;
        this.position = i;
        this.product1 = productCatlougeMainRes;
        this.holder = productViewHolder;
    }
    @Override
    public final void onClick(View view) {
        // This throws NullPointerException if the row's product name is null, before the host is
        // touched.
        product.items.get(position).getProdName().getClass();
        ProductCatlogueAdapter.CatalogueHost catalogueHost2 = product.catalogueHost;
        ImageView imageView = holder.productImage;
        LinearLayout linearLayout = holder.placeholderLayout;
        // The cast throws ClassCastException if the host is not a ProductCatlogue.
        ProductCatlogue catlogue2 = (ProductCatlogue) catalogueHost2;
        catlogue2.selectedImageView  = imageView;
        catlogue2.imageSource = "Online";
        catlogue2.onlineImageLayout  = linearLayout;
        AlertDialog.Builder builder = new AlertDialog.Builder(catlogue2);
        // The layout is inflated with a null parent because the dialog supplies its own container,
        // so the root's layout params from XML are not applied.
        View inflate = catlogue2.getLayoutInflater().inflate(R.layout.image_alert_dialog, (ViewGroup) null);
        builder.setView(inflate);
        // The dialog is stored on the host before the request starts, and the callback and cancel
        // listener receive only the host.
        catlogue2.alertDialog  = builder.create();
        LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.btnCancel);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.productList);
        // The name comes from the product captured at bind time, not from items.get(position).
        // toString().trim() removes surrounding spaces before the lookup.
        String trim = product1.getProdName().toString().trim();
        // fetch the images for this product and show them in the dialog's list
        RetailApiRetrofit.getInstance();
        // enqueue returns without waiting, so the dialog below opens before the response is
        // handled.
        RetailApiRetrofit.createService().getImageByName(trim).enqueue(new catalogueview.ProductListCallback(catlogue2, recyclerView));
        linearLayout2.setOnClickListener(new catalogueview.DismissDialogListener(catlogue2));
        catlogue2.alertDialog.show();
    }
}
