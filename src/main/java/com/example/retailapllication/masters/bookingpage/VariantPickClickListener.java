/*
 * Handles a click by showing stock for a product. With a single variant it builds a stock dialog
 * here and lists that variant's stock rows through StockAdapter; any other count hands off to the
 * activity's variant dialog. The popup window passed in is closed afterwards in both cases. The
 * activity, variant list, product card, size filter and popup are captured at construction and
 * read only when the click arrives.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StockAdapter;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;

import java.util.List;

public final class VariantPickClickListener implements View.OnClickListener {
    public final MainBookingPageNew activity;
    public final String sizeFilter;
    public final List<ProdVariantDetail> variants;
    public final ProductNewCardRes productNewCard;
    public final PopupWindow popupWindow;

    public VariantPickClickListener(MainBookingPageNew activity, List<ProdVariantDetail> variants, ProductNewCardRes productNewCard, int currentRow, String sizeFilter, PopupWindow popupWindow) {
        this.activity = activity;
        this.variants = variants;
        this.productNewCard = productNewCard;
        this.sizeFilter = sizeFilter;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {

        // Exactly one variant gets the inline stock dialog; an empty list also falls to the else
        // branch, so this branch can index variants.get(0) without a size check.
        if (variants.size() == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The exact device type "Mobile" selects the phone layout; any other value gets the
            // larger layout.
            View inflate = activity.getLayoutInflater().inflate(activity.deviceType.equals("Mobile") ? R.layout.dialog_variant_stock_mobile : R.layout.dialog_variant_stock, null);
            // These two activity calls run before the dialog is created and shown, so whatever
            // they set up is in place when the dialog appears.
            activity.onStockDialogOpen();
            MainBookingPageNew.prepareStockDialog(activity);
            builder.setView(inflate);
            RecyclerView recyclerView = inflate.findViewById(R.id.locationsRecyclerView);
            TextView rightTextView = inflate.findViewById(R.id.rightTextView);
            TextView prodName = inflate.findViewById(R.id.prodName);
            prodName.setText(productNewCard.getProdName());
            // The header uses the first product detail only, e.g. size "XL" with unit "PCS" shows
            // "XL (PCS)"; it needs getProductDetail() to hold at least one entry.
            rightTextView.setText(productNewCard.getProductDetail().get(0).getSize()+" ("+productNewCard.getProductDetail().get(0).getUomName()+")");
            LinearLayout closeLayout = inflate.findViewById(R.id.backLayout);

            // The layout manager is set before the dialog is shown, while the adapter is attached
            // after show; the RecyclerView needs both before it lists any rows.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            AlertDialog create = builder.create();
            create.show();
            // The close listener needs the created dialog instance, so it can only be attached
            // after create().
            closeLayout.setOnClickListener(new DismissDialogListener(create));


            // The adapter receives the single variant's name and stock details, the product card,
            // the open dialog and the size filter.
            StockAdapter stockAdapter = new StockAdapter(variants.get(0).getProdVariantName(),variants.get(0).getStockDetails(),productNewCard,create, activity,sizeFilter);
            recyclerView.setAdapter(stockAdapter);

        } else {
            int currentRow = MainBookingPageNew.currentRow;
            // For zero or several variants, the activity's own dialog does the choosing, given the
            // same product, variants and size filter.
            activity.showVariantDialog(productNewCard, variants, sizeFilter);
        }
        // The popup is still open when the click lands, and it is closed after either dialog has
        // been requested.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
