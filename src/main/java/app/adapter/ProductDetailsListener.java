package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.retailapllication.bean.PreorderProductDetail;
import com.example.retailapllication.bean.PreorderpendingResponce;

import app.dialog.DismissDialogClickListener;

/**
 * Shows a dialog listing every product line of one preorder with name, quantity, rate, total and
 * description.
 */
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
      View dialogView = inflater.inflate(2131559046, null);
      builder.setView(dialogView);
      AlertDialog dialog = builder.create();
      LinearLayout productContainer = (LinearLayout)dialogView.findViewById(2131363212);
      LinearLayout closeLayout = (LinearLayout)dialogView.findViewById(2131364175);
      // Clearing the container first keeps rows from being added twice to the same view.
      productContainer.removeAllViews();
      closeLayout.setOnClickListener(new DismissDialogClickListener(dialog, 9));

      for (PreorderProductDetail detail : this.preorder.getProductDetails()) {
         View rowView = inflater.inflate(2131559045, productContainer, false);
         TextView nameText = (TextView)rowView.findViewById(2131364185);
         TextView qtyText = (TextView)rowView.findViewById(2131364186);
         TextView rateText = (TextView)rowView.findViewById(2131364190);
         TextView totalText = (TextView)rowView.findViewById(2131364188);
         TextView descriptionText = (TextView)rowView.findViewById(2131364177);
         nameText.setText(detail.getProdName());
         qtyText.setText(detail.getOrderQty().toString());
         rateText.setText(detail.getOrderRate().toString());
         totalText.setText(String.valueOf(detail.getTotalAmt().doubleValue()));
         String description = detail.getDescription();
         // A blank description is shown as a single space so the row keeps its text.
         if (!description.isEmpty()) {
            descriptionText.setText(description);
         } else {
            descriptionText.setText(" ");
         }

         productContainer.addView(rowView);
      }

      dialog.show();
   }
}
