/*
 * Opens an AlertDialog with the customer address of one preorder when its row control is tapped.
 * Each click inflates a fresh dialog layout and stores its close area and six text views in fields
 * of the PreorderOrderAdapter that built the listener. It then fills those views from the first
 * CustomerDetail of the preorder and shows the dialog. The close area gets an
 * AddressDialogDismissListener that dismisses this dialog.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.CustomerDetail;
import com.example.retailapllication.bean.PreorderpendingResponce;

import java.util.List;

public final class CustomerAddressListener implements View.OnClickListener {
   public final PreorderOrderAdapter adapter;
   public final PreorderpendingResponce preorder;

   public CustomerAddressListener(PreorderOrderAdapter adapter, PreorderpendingResponce preorder) {
      this.adapter = adapter;
      this.preorder = preorder;
   }

   @Override
   public final void onClick(View view) {
      PreorderOrderAdapter adapter = this.adapter;
      AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
      View dialogView = LayoutInflater.from(adapter.context).inflate(R.layout.dialog_customer_address, null);
      builder.setView(dialogView);
      AlertDialog dialog = builder.create();
      // These adapter fields are overwritten on every click, so they always point at the views of
      // the most recently opened dialog.
      adapter.listLayout = (LinearLayout)dialogView.findViewById(R.id.llCloseDialog);
      // The adapter field names don't match the content. titleText gets the address, statusText
      // the city, totalText the customer name, dateText the mobile number, headerText the state
      // and footerText the zip code.
      adapter.titleText = (TextView)dialogView.findViewById(R.id.addressText);
      adapter.statusText = (TextView)dialogView.findViewById(R.id.cityText);
      adapter.totalText = (TextView)dialogView.findViewById(R.id.customerNameText);
      adapter.dateText = (TextView)dialogView.findViewById(R.id.mobile);
      adapter.headerText = (TextView)dialogView.findViewById(R.id.stateText);
      adapter.footerText = (TextView)dialogView.findViewById(R.id.zipCodeText);
      // Tapping the close area dismisses only the dialog created by this click.
      adapter.listLayout.setOnClickListener(new AddressDialogDismissListener(dialog));
      PreorderpendingResponce preorder = this.preorder;
      List<CustomerDetail> customerDetails = preorder.getCustomerDetails();
      String empty = "";
      // Missing values are shown as empty text.
      if (customerDetails != null && !preorder.getCustomerDetails().isEmpty()) {
         TextView target = adapter.titleText;
         String value;
         if (((CustomerDetail)preorder.getCustomerDetails().get(0)).getAddress1() != null) {
            value = ((CustomerDetail)preorder.getCustomerDetails().get(0)).getAddress1();
         } else {
            value = "";
         }

         target.setText(value);
         target = adapter.statusText;
         if (((CustomerDetail)preorder.getCustomerDetails().get(0)).getCity() != null) {
            value = ((CustomerDetail)preorder.getCustomerDetails().get(0)).getCity();
         } else {
            value = "";
         }

         target.setText(value);
         target = adapter.totalText;
         if (((CustomerDetail)preorder.getCustomerDetails().get(0)).getCustSuppName() != null) {
            value = ((CustomerDetail)preorder.getCustomerDetails().get(0)).getCustSuppName();
         } else {
            value = "";
         }

         target.setText(value);
         target = adapter.dateText;
         if (((CustomerDetail)preorder.getCustomerDetails().get(0)).getMobileNo() != null) {
            value = ((CustomerDetail)preorder.getCustomerDetails().get(0)).getMobileNo();
         } else {
            value = "";
         }

         target.setText(value);
         target = adapter.headerText;
         if (((CustomerDetail)preorder.getCustomerDetails().get(0)).getState() != null) {
            value = ((CustomerDetail)preorder.getCustomerDetails().get(0)).getState();
         } else {
            value = "";
         }

         target.setText(value);
         target = adapter.footerText;
         if (((CustomerDetail)preorder.getCustomerDetails().get(0)).getZipCode() != null) {
            // The zip code is turned into text with toString rather than used directly, unlike the
            // other fields.
            value = ((CustomerDetail)preorder.getCustomerDetails().get(0)).getZipCode().toString();
         } else {
            value = empty;
         }

         target.setText(value);
      } else {
         // Without customer details, all six views are set to empty text and the dialog still
         // opens.
         adapter.titleText.setText("");
         adapter.statusText.setText("");
         adapter.totalText.setText("");
         adapter.dateText.setText("");
         adapter.headerText.setText("");
         adapter.footerText.setText("");
      }

      // The dialog is shown only after every view has its text.
      dialog.show();
   }
}
