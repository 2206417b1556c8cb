/*
 * Handles a tap on a catalogue row's pick area by opening a picker for a local image. It stores
 * the row's image view and placeholder layout on the host, marks the image source as "Offline",
 * and casts the adapter's CatalogueHost to ProductCatlogue to do so. If both storage permissions
 * are denied, it asks for both with request code 100 and stops. Otherwise it opens a chooser for
 * any image type with request code 1.
 */
package com.example.retailapllication.masters.produtcatlogue;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.retailapllication.bean.ProductCatlougeMainRes;

public final class OfflineImageClickListener implements View.OnClickListener {
    public final ProductCatlogueAdapter adapter;
    public final int position;
    public final ProductCatlogueAdapter.ProductViewHolder holder;
    /**
     * Only the position, holder and adapter are kept, and the product argument is not stored.
     */
    public OfflineImageClickListener(int i, ProductCatlougeMainRes productCatlougeMainRes, ProductCatlogueAdapter.ProductViewHolder productViewHolder, ProductCatlogueAdapter productCatlogueAdapter) {
        this.adapter = productCatlogueAdapter;
        this.position = i;
        this.holder = productViewHolder;
    }
    @Override
    public final void onClick(View view) {
        // This throws NullPointerException if the row's product name is null, before any host
        // state changes.
        adapter.items.get(position).getProdName().getClass();
        ProductCatlogueAdapter.CatalogueHost catalogueHost2 = adapter.catalogueHost;
        ImageView imageView = holder.productImage;
        LinearLayout linearLayout = holder.placeholderLayout;
        // The cast throws ClassCastException if the host is not a ProductCatlogue.
        ProductCatlogue catlogue2 = (ProductCatlogue) catalogueHost2;
        catlogue2.selectedImageView  = imageView;
        catlogue2.offlineImageLayout = linearLayout;
        catlogue2.imageSource = "Offline";
        new ProgressDialog(catlogue2.getApplicationContext());
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when a permission is held. Because of
        // the &&, the request path runs only when both are denied, so read granted with write
        // denied goes straight to the picker.
        if (ContextCompat.checkSelfPermission(catlogue2.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0 && ContextCompat.checkSelfPermission(catlogue2.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            // Either result of the rationale check leads to the same request for both permissions
            // under code 100.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(catlogue2, "android.permission.WRITE_EXTERNAL_STORAGE") || !ActivityCompat.shouldShowRequestPermissionRationale(catlogue2, "android.permission.READ_EXTERNAL_STORAGE")) {
                ActivityCompat.requestPermissions(catlogue2, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 100);
            } else {
                ActivityCompat.requestPermissions(catlogue2, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 100);
            }
            // The method returns without opening the picker, so the user must tap again after
            // answering the permission prompt.
            return;
        }
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        // Request code 1 tags the chooser's result when it returns to the host activity.
        catlogue2.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
    }
}
