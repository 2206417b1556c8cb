/*
 * Shows a dialog with the customer, payment and product details of one pending preorder when a
 * row's details button is tapped. Each click inflates and shows a new dialog. Customer views are
 * filled from the first CustomerDetail, and order views from the first OrderPaymentDtl. Then one
 * inflated product row per PreorderProductDetail is added to the dialog's container. Views whose
 * source list is null or empty keep whatever text the layout gives them.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.CustomerDetail;
import com.example.retailapllication.bean.OrderPaymentDtl;
import com.example.retailapllication.bean.PreorderProductDetail;
import com.example.retailapllication.bean.PreorderpendingResponce;

import app.dialog.DismissDialogClickListener;

public final class PreorderDetailsListener implements View.OnClickListener {
   public final PendingPreorderAdapter adapter;
   public final PreorderpendingResponce preorder;

   public PreorderDetailsListener(PendingPreorderAdapter adapter, PreorderpendingResponce preorder) {
      this.adapter = adapter;
      this.preorder = preorder;
   }

   @Override
   public final void onClick(View view) {
      PendingPreorderAdapter adapter = this.adapter;
      AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
      LayoutInflater inflater = LayoutInflater.from(adapter.context);
      View dialogView = inflater.inflate(R.layout.dialog_preorder_details, null);
      builder.setView(dialogView);
      AlertDialog dialog = builder.create();
      // The dialog is shown before its views are filled; the text set afterwards still appears
      // because the views belong to the shown dialog.
      dialog.show();
      LinearLayout closeLayout = (LinearLayout)dialogView.findViewById(R.id.llCloseDialog);
      closeLayout.setOnClickListener(new DismissDialogClickListener(dialog, 7));
      TextView addressText = (TextView)dialogView.findViewById(R.id.addressText);
      TextView cityText = (TextView)dialogView.findViewById(R.id.cityText);
      TextView customerNameText = (TextView)dialogView.findViewById(R.id.customerNameText);
      TextView mobileText = (TextView)dialogView.findViewById(R.id.mobile);
      TextView stateText = (TextView)dialogView.findViewById(R.id.stateText);
      TextView zipCodeText = (TextView)dialogView.findViewById(R.id.zipCodeText);
      PreorderpendingResponce preorder = this.preorder;
      // Each customer field repeats the same null and empty check, so a missing list leaves all of
      // them with the layout's text.
      if (preorder.getCustomerDetails() != null && !preorder.getCustomerDetails().isEmpty()) {
         // Unlike the address dialog, these getters' values are passed to setText without a null
         // fallback.
         addressText.setText(((CustomerDetail)preorder.getCustomerDetails().get(0)).getAddress1());
      }

      if (preorder.getCustomerDetails() != null && !preorder.getCustomerDetails().isEmpty()) {
         cityText.setText(((CustomerDetail)preorder.getCustomerDetails().get(0)).getCity());
      }

      if (preorder.getCustomerDetails() != null && !preorder.getCustomerDetails().isEmpty()) {
         customerNameText.setText(((CustomerDetail)preorder.getCustomerDetails().get(0)).getCustSuppName());
      }

      if (preorder.getCustomerDetails() != null && !preorder.getCustomerDetails().isEmpty()) {
         mobileText.setText(((CustomerDetail)preorder.getCustomerDetails().get(0)).getMobileNo());
      }

      if (preorder.getCustomerDetails() != null && !preorder.getCustomerDetails().isEmpty()) {
         stateText.setText(((CustomerDetail)preorder.getCustomerDetails().get(0)).getState());
      }

      if (preorder.getCustomerDetails() != null && !preorder.getCustomerDetails().isEmpty()
              && ((CustomerDetail)preorder.getCustomerDetails().get(0)).getZipCode() != null) {
         // The zip code is left untouched when it is null.
         zipCodeText.setText(((CustomerDetail)preorder.getCustomerDetails().get(0)).getZipCode().toString());
      }

      TextView orderIdText = (TextView)dialogView.findViewById(R.id.orderIdText);
      TextView amountText = (TextView)dialogView.findViewById(R.id.amountText);
      TextView paymentTypeText = (TextView)dialogView.findViewById(R.id.paymentTypeText);
      // The order id, amount and payment type come from the first payment detail and are left
      // untouched when that list is null or empty.
      if (preorder.getOrderPaymentDtls() != null && !preorder.getOrderPaymentDtls().isEmpty()) {
         orderIdText.setText(((OrderPaymentDtl)preorder.getOrderPaymentDtls().get(0)).getOrderId());
         // The amount is turned into text with String.valueOf, with no formatting or rounding.
         amountText.setText(String.valueOf(((OrderPaymentDtl)preorder.getOrderPaymentDtls().get(0)).getAmount()));
         paymentTypeText.setText(((OrderPaymentDtl)preorder.getOrderPaymentDtls().get(0)).getPaymentTypeName());
      }
      LinearLayout productContainer = (LinearLayout)dialogView.findViewById(R.id.productContainer);
      // Clears any child views the layout already holds, so the container shows only the rows
      // added below.
      productContainer.removeAllViews();

      // Rows are added in list order, one per product detail.
      for (PreorderProductDetail detail : preorder.getProductDetails()) {
         // Each row is inflated with attachToRoot false and added to the container explicitly at
         // the end of the loop body.
         View rowView = inflater.inflate(R.layout.row_order_product, productContainer, false);
         TextView nameText = (TextView)rowView.findViewById(R.id.nameText_5);
         TextView qtyText = (TextView)rowView.findViewById(R.id.qtyText);
         TextView rateText = (TextView)rowView.findViewById(R.id.rateText);
         TextView totalText = (TextView)rowView.findViewById(R.id.totalText);
         TextView descriptionText = (TextView)rowView.findViewById(R.id.descriptionText);
         nameText.setText(detail.getProdName());
         // Quantity and rate are shown with toString, and the total as a double. The total is
         // taken from the stored amount, not computed from quantity and rate.
         qtyText.setText(detail.getOrderQty().toString());
         rateText.setText(detail.getOrderRate().toString());
         totalText.setText(String.valueOf(detail.getTotalAmt().doubleValue()));
         String description = detail.getDescription();
         // A null or empty description shows a single space.
         if (description != null && !description.isEmpty()) {
            descriptionText.setText(description);
         } else {
            descriptionText.setText(" ");
         }

         productContainer.addView(rowView);
      }

   }
}
