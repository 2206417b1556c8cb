/*
 * RecyclerView adapter that draws one row per customer record with serial number, name, mobile,
 * address, offer, offer status and GSTIN, and wires each row's edit and status-toggle icons.
 * Permission strings given at construction decide, for employees viewing customers, whether those
 * icons are enabled. Edit clicks open the entry screen with the record's fields. The confirm
 * listeners in this package call back into toggleStatus and showSuccessDialog, which send the
 * status flip to the server and show a dialog that a delayed task closes.
 */
package app.customer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.DialogDismisser;
import app.quamedex.MultiActionClickListener;
import app.quamedex.MultiClickListener;
import app.api.RetailApiRetrofit;
import app.serial.ResultHandler;
import app.serial.PayloadDispatcher;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.CustomerMasterResponseGet;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CustomerListAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Read by index on every bind and by the click listeners at click time; a null list counts as
    * zero rows.
    */
   public final List<CustomerMasterResponseGet> customers;
   /**
    * Permission context: only when userType is Employee and customerType is Customer, compared
    * ignoring case, do editable and deletable matter, with Y in either case enabling the icon.
    * userType must be non-null, since every bind calls equalsIgnoreCase on it.
    */
   public final String customerType;
   public final String deletable;
   public final String editable;
   public final String userType;

   /**
    * Caches a row's child views; onCreateViewHolder fills the fields, not this constructor.
    */
   public final class CustomerViewHolder extends RecyclerView.ViewHolder {
      public TextView addressText;
      public ImageView editButton;
      public ImageView emptyImage;
      public TextView gstinText;
      public TextView mobileText;
      public TextView nameText;
      public TextView offerText;
      public TextView serialNoText;
      public TextView statusText;
      public ImageView toggleButton;

      public CustomerViewHolder(View view) {
         super(view);
      }
   }

   public CustomerListAdapter(Context context, List<CustomerMasterResponseGet> customers, String userType, String editable, String deletable, String customerType) {
      this.context = context;
      this.customers = customers;
      this.userType = userType;
      this.editable = editable;
      this.deletable = deletable;
      this.customerType = customerType;
   }

   /**
    * Shows the success layout with the given message, then schedules DialogDismisser with this
    * dialog 700 ms later. The no-argument Handler binds to the calling thread's Looper, so this
    * must run on a thread that has one, such as the main thread.
    */
   public final void showSuccessDialog(String message) {
      Dialog dialog = new Dialog(this.context);
      ImageView icon = (ImageView)app.api.ApiHelpers.setUpStatusDialog(dialog, R.layout.dialog_success, "Success", R.id.successIcon);
      TextView messageText = (TextView)dialog.findViewById(R.id.msg);
      icon.setImageResource(R.drawable.ic_dialog_success);
      messageText.setText(message);
      dialog.show();
      (new Handler()).postDelayed(new DialogDismisser(this, dialog, 12, false), 700L);
   }

   /**
    * Sends a status flip to the server: A becomes D, and D or any other value becomes A.
    * getActiveStatus must be non-null. The request carries the customer id, the new status and the
    * creator, and the local record's status is not changed here.
    */
   public static void toggleStatus(CustomerMasterResponseGet customer) {
      String newStatus;
      if (customer.getActiveStatus().equals("A")) {
         newStatus = "D";
      } else {
         newStatus = "A";
      }

      RetailApiRetrofit.getInstance();
      // enqueue returns at once and the callback runs later, so a caller's success dialog appears
      // before the server has replied.
      RetailApiRetrofit.createService().deleteCustomer(customer.getCustId().toString(), newStatus, customer.getCreatedBy() + "").enqueue(new Callback<CommonData>() {
         @Override
         public final void onFailure(Call<CommonData> call, Throwable t) {
            Objects.toString(t);
         }

         @Override
         public final void onResponse(Call<CommonData> call, Response<CommonData> response) {
            if (ResultHandler.isSuccessfulResponse(response)) {
               CommonData body = (CommonData)app.api.ApiHelpers.getBody(response);
               body.getResponse();
            }

         }
      });
   }

   @Override
   public final int getItemCount() {
      List list = this.customers;
      if (list != null) {
         return list.size();
      } else {
         return 0;
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Each child view is looked up once per holder here, so binding only sets values; a layout
      // without emptyIcon leaves emptyImage null, which bind tolerates.
      View view = PayloadDispatcher.inflateView(parent, R.layout.row_customer, parent, false);
      CustomerViewHolder holder = new CustomerViewHolder(view);
      holder.serialNoText = (TextView)view.findViewById(R.id.serialNoText);
      holder.nameText = (TextView)view.findViewById(R.id.userName);
      holder.offerText = (TextView)view.findViewById(R.id.offerText);
      holder.gstinText = (TextView)view.findViewById(R.id.gstinText);
      holder.toggleButton = (ImageView)view.findViewById(R.id.toggleButton);
      holder.editButton = (ImageView)view.findViewById(R.id.editButton);
      holder.emptyImage = (ImageView)view.findViewById(R.id.emptyIcon);
      holder.mobileText = (TextView)view.findViewById(R.id.mobileText);
      holder.statusText = (TextView)view.findViewById(R.id.statusText_2);
      holder.addressText = (TextView)view.findViewById(R.id.addressText);
      return holder;
   }

   @Override
   @SuppressLint({"RecyclerView"})
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
      CustomerViewHolder holder = (CustomerViewHolder)viewHolder;
      // Serial numbers are 1-based: position 0 shows 1.
      holder.serialNoText.setText(String.valueOf(position + 1));
      List list = this.customers;
      final String custName = ((CustomerMasterResponseGet)list.get(position)).getCustName();
      final String custMobile = ((CustomerMasterResponseGet)list.get(position)).getCustMobile();
      final String custGstin = ((CustomerMasterResponseGet)list.get(position)).getCustGSTIN();
      String offerValue;
      // A null offer becomes the text 0.00; otherwise the value's toString is used.
      if (((CustomerMasterResponseGet)list.get(position)).getOfferValue() != null) {
         offerValue = ((CustomerMasterResponseGet)list.get(position)).getOfferValue().toString();
      } else {
         offerValue = "0.00";
      }

      final String offerActiveStatus = ((CustomerMasterResponseGet)list.get(position)).getOfferActiveStatus();
      final String address1 = ((CustomerMasterResponseGet)list.get(position)).getAddress1();
      String text;
      if (custName != null) {
         text = custName;
      } else {
         text = "";
      }

      holder.nameText.setText(text);
      if (custMobile != null) {
         text = custMobile;
      } else {
         text = "";
      }

      holder.mobileText.setText(text);
      if (address1 != null) {
         text = address1;
      } else {
         text = "";
      }

      holder.addressText.setText(text);
      // Only the exact text 0.0 becomes 0%. A null offer shows 0.00, and any other value shows its
      // raw toString with no percent sign, e.g. 5.0 stays 5.0.
      if ("0.0".equals(offerValue)) {
         holder.offerText.setText("0%");
      } else {
         holder.offerText.setText(offerValue);
      }

      // This label comes from the offer status: D shows Deactivate, A shows Activate, any other
      // code shows as is, and null shows empty.
      if ("D".equals(offerActiveStatus)) {
         holder.statusText.setText("Deactivate");
      } else if ("A".equals(offerActiveStatus)) {
         holder.statusText.setText("Activate");
      } else if (offerActiveStatus != null) {
         holder.statusText.setText(offerActiveStatus);
      } else {
         holder.statusText.setText("");
      }

      TextView gstinView = holder.gstinText;
      if (custGstin != null) {
         text = custGstin;
      } else {
         text = "";
      }

      gstinView.setText(text);
      // Outside the Employee and Customer case neither branch runs, so the icons keep whatever
      // state the layout or an earlier bind left on a recycled row.
      if (this.userType.equalsIgnoreCase("Employee") && this.customerType.equalsIgnoreCase("Customer")) {
         if (this.editable.equalsIgnoreCase("Y")) {
            holder.editButton.setEnabled(true);
            holder.editButton.setFocusable(true);
         } else {
            holder.editButton.setEnabled(false);
            holder.editButton.setFocusable(false);
         }
      }

      if (this.userType.equalsIgnoreCase("Employee") && this.customerType.equalsIgnoreCase("Customer")) {
         if (this.deletable.equalsIgnoreCase("Y")) {
            holder.toggleButton.setEnabled(true);
         } else {
            holder.toggleButton.setEnabled(false);
         }
      }

      // Name, GSTIN and mobile are captured now. The listener reads every other field from the
      // list when clicked.
      holder.editButton.setOnClickListener(new EditCustomerClickListener(this, position, custName, custGstin, custMobile));
      // The record's active status, not the offer status, picks the toggle: D gets the off icon
      // and the kind-3 listener, and anything else, including null, gets the on icon and the
      // kind-2 listener. A fresh listener is set on every bind, so a recycled row never keeps an
      // old position.
      if ("D".equals(((CustomerMasterResponseGet)list.get(position)).getActiveStatus())) {
         holder.toggleButton.setOnClickListener(new MultiActionClickListener(this, position, 3));
         holder.toggleButton.setImageResource(R.drawable.ic_toggle_off);
      } else {
         holder.toggleButton.setOnClickListener(new MultiClickListener(this, position, 2));
         holder.toggleButton.setImageResource(R.drawable.ic_toggle_on);
      }

      ImageView emptyImage = holder.emptyImage;
      if (emptyImage != null) {
         if (list.isEmpty()) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden icon takes no space in the row.
            emptyImage.setVisibility(0);
            holder.emptyImage.setImageResource(R.drawable.ic_no_data);
         } else {
            emptyImage.setVisibility(8);
         }
      }

   }
}
