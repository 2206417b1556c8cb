/*
 * Shows a dialog listing the products of one preorder when a PreorderOrderAdapter row control is
 * tapped. Each click inflates a fresh dialog and fills its product container with one row per
 * PreorderProductDetail. Each row shows the name, quantity, rate, stored total and description.
 * The click then wires the close area and shows the dialog.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.PreorderProductDetail;
import com.example.retailapllication.bean.PreorderpendingResponce;

import app.dialog.DismissDialogClickListener;

public final class ProductDetailsListener implements View.OnClickListener {
   public final PreorderOrderAdapter adapter;
   public final PreorderpendingResponce preorder;

   public ProductDetailsListener(PreorderOrderAdapter adapter, PreorderpendingResponce preorder) {
      this.adapter = adapter;
      this.preorder = preorder;
   }

   @Override
   public final void onClick(View view) {
      PreorderOrderAdapter adapter = this.adapter;
      AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
      LayoutInflater inflater = LayoutInflater.from(adapter.context);
      View dialogView = inflater.inflate(R.layout.dialog_product_details, null);
      builder.setView(dialogView);
      AlertDialog dialog = builder.create();
      LinearLayout productContainer = (LinearLayout)dialogView.findViewById(R.id.productContainer);
      LinearLayout closeLayout = (LinearLayout)dialogView.findViewById(R.id.closeLayout_3);
      // Clears any child views the layout already holds, so only the rows built below appear.
      productContainer.removeAllViews();
      closeLayout.setOnClickListener(new DismissDialogClickListener(dialog, 9));

      // Rows are added in list order, each inflated with attachToRoot false and added explicitly
      // at the end of the loop body.
      for (PreorderProductDetail detail : this.preorder.getProductDetails()) {
         View rowView = inflater.inflate(R.layout.row_order_product, productContainer, false);
         TextView nameText = (TextView)rowView.findViewById(R.id.nameText_5);
         TextView qtyText = (TextView)rowView.findViewById(R.id.qtyText);
         TextView rateText = (TextView)rowView.findViewById(R.id.rateText);
         TextView totalText = (TextView)rowView.findViewById(R.id.totalText);
         TextView descriptionText = (TextView)rowView.findViewById(R.id.descriptionText);
         nameText.setText(detail.getProdName());
         qtyText.setText(detail.getOrderQty().toString());
         rateText.setText(detail.getOrderRate().toString());
         // The total comes from the stored amount as a double, not from quantity × rate.
         totalText.setText(String.valueOf(detail.getTotalAmt().doubleValue()));
         String description = detail.getDescription();
         // Only emptiness is checked here; an empty description shows a single space.
         if (!description.isEmpty()) {
            descriptionText.setText(description);
         } else {
            descriptionText.setText(" ");
         }

         productContainer.addView(rowView);
      }

      // The dialog is shown only after all product rows are in place.
      dialog.show();
   }
}
