package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.retailapllication.bean.CustomerDetail;
import com.example.retailapllication.bean.OrderPaymentDtl;
import com.example.retailapllication.bean.PreorderProductDetail;
import com.example.retailapllication.bean.PreorderpendingResponce;

import app.dialog.DismissDialogClickListener;

/**
 * Opens a dialog with the customer, payment and product rows of one pending preorder.
 */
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
      View dialogView = inflater.inflate(2131558865, null);
      builder.setView(dialogView);
      AlertDialog dialog = builder.create();
      // The dialog is shown before its views are filled, so the values appear in a dialog already
      // on screen.
      dialog.show();
      LinearLayout closeLayout = (LinearLayout)dialogView.findViewById(2131362855);
      closeLayout.setOnClickListener(new DismissDialogClickListener(dialog, 7));
      TextView addressText = (TextView)dialogView.findViewById(2131362268);
      TextView cityText = (TextView)dialogView.findViewById(2131362828);
      TextView customerNameText = (TextView)dialogView.findViewById(2131362991);
      TextView mobileText = (TextView)dialogView.findViewById(2131363872);
      TextView stateText = (TextView)dialogView.findViewById(2131365165);
      TextView zipCodeText = (TextView)dialogView.findViewById(2131365821);
      PreorderpendingResponce preorder = this.preorder;
      // Each customer field uses the first customer detail and is left untouched when the list is
      // null or empty.
      if (preorder.getCustomerDetails() != null && !preorder.getCustomerDetails().isEmpty()) {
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

      TextView orderIdText = (TextView)dialogView.findViewById(2131364181);
      TextView amountText = (TextView)dialogView.findViewById(2131362304);
      TextView paymentTypeText = (TextView)dialogView.findViewById(2131364385);
      // The order id, amount and payment type come from the first payment detail and are left
      // untouched when that list is null or empty.
      if (preorder.getOrderPaymentDtls() != null && !preorder.getOrderPaymentDtls().isEmpty()) {
         orderIdText.setText(((OrderPaymentDtl)preorder.getOrderPaymentDtls().get(0)).getOrderId());
         amountText.setText(String.valueOf(((OrderPaymentDtl)preorder.getOrderPaymentDtls().get(0)).getAmount()));
         paymentTypeText.setText(((OrderPaymentDtl)preorder.getOrderPaymentDtls().get(0)).getPaymentTypeName());
      }
      LinearLayout productContainer = (LinearLayout)dialogView.findViewById(2131363212);
      // Clearing the container first keeps rows from piling up if the same view is filled again.
      productContainer.removeAllViews();

      for (PreorderProductDetail detail : preorder.getProductDetails()) {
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
         // A blank description is shown as a single space rather than as empty text.
         if (description != null && !description.isEmpty()) {
            descriptionText.setText(description);
         } else {
            descriptionText.setText(" ");
         }

         productContainer.addView(rowView);
      }

   }
}
