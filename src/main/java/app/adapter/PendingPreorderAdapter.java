/*
 * Binds each pending preorder to a list row showing its 1-based number, a short order id, delivery
 * date and time, name, mobile number and paid amount. Rows are inflated once in
 * onCreateViewHolder, and their views are cached in PendingPreorderViewHolder. Each bind attaches
 * a new PreorderDetailsListener so the row's details button opens a dialog for the preorder the
 * row now shows. The date of the last row bound with a valid date is also kept in deliveryDay.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.PreorderpendingResponce;

import java.util.ArrayList;
import java.util.List;

public final class PendingPreorderAdapter extends RecyclerView.Adapter {
   /**
    * Date part of the most recently bound row that had a valid date. A row without one leaves the
    * previous value in place.
    */
   public String deliveryDay;
   public final Context context;
   /**
    * The list is held by reference, so its size at the time of the call decides getItemCount.
    */
   public final List<PreorderpendingResponce> preorders;

   public PendingPreorderAdapter(Context context, List<PreorderpendingResponce> preorders) {
      new ArrayList<>();
      this.context = context;
      this.preorders = preorders;
   }

   @Override
   public final int getItemCount() {
      return this.preorders.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      PendingPreorderAdapter.PendingPreorderViewHolder holder = (PendingPreorderAdapter.PendingPreorderViewHolder)viewHolder;
      PreorderpendingResponce preorder = this.preorders.get(position);
      // Positions start at 0, so the first row shows "1".
      holder.indexText.setText(String.valueOf(position + 1));
      String orderId = preorder.getOrderId();
      // Only the part after the last '-' of the order id is shown.
      if (!orderId.isEmpty()) {
         // Example: "ORD-17" shows "17". An id with no '-' gives lastIndexOf of -1, so the whole
         // id is shown.
         holder.orderIdText.setText(orderId.substring(orderId.lastIndexOf("-") + 1));
      } else {
         holder.orderIdText.setText("-");
      }

      String deliveryDate = preorder.getDeliveryDate();
      String value;
      String day = "";
      // Everything before the first 'T' is kept, so a timestamp keeps only its date part.
      if (deliveryDate != null && !deliveryDate.isEmpty() && deliveryDate.contains("T")) {
         value = deliveryDate.substring(0, deliveryDate.indexOf("T"));
         this.deliveryDay = value;
         day = value;
      } else {
         // This empty text is overwritten below, so a row without a valid date shows no date,
         // only the time.
         holder.deliveryText.setText("");
      }

      String deliveryTime = preorder.getDeliveryTime();
      // Date and time are joined directly, with no space or separator between them.
      value = day + deliveryTime;
      holder.deliveryText.setText(value);
      value = preorder.getName();
      holder.nameText.setText(value);
      value = preorder.getMobileNo();
      holder.mobileText.setText(value);
      // The paid amount is shown as produced by String.valueOf, without currency or rounding.
      value = String.valueOf(preorder.getPaidAmount());
      holder.amountText.setText(value);
      // A new listener is made on every bind, so a recycled row never opens an earlier preorder's
      // dialog.
      PreorderDetailsListener detailsListener = new PreorderDetailsListener(this, preorder);
      holder.detailsButton.setOnClickListener(detailsListener);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated against the parent with attachToRoot false, so the RecyclerView adds the row
      // itself.
      View itemView = LayoutInflater.from(this.context).inflate(R.layout.row_pending_preorder, parent, false);
      PendingPreorderAdapter.PendingPreorderViewHolder holder = new PendingPreorderAdapter.PendingPreorderViewHolder(itemView);
      holder.indexText = (TextView)itemView.findViewById(R.id.indexText);
      holder.orderIdText = (TextView)itemView.findViewById(R.id.orderIdText);
      holder.deliveryText = (TextView)itemView.findViewById(R.id.deliveryText);
      holder.nameText = (TextView)itemView.findViewById(R.id.nameText_4);
      holder.mobileText = (TextView)itemView.findViewById(R.id.mobile);
      holder.amountText = (TextView)itemView.findViewById(R.id.amountText);
      holder.detailsButton = (ImageView)itemView.findViewById(R.id.detailsButton);
      return holder;
   }

   /**
    * Holds the row views found once in onCreateViewHolder, so binding needs no repeated view
    * lookups.
    */
   public final class PendingPreorderViewHolder extends RecyclerView.ViewHolder {
      public TextView amountText;
      public ImageView detailsButton;
      public TextView deliveryText;
      public TextView mobileText;
      public TextView nameText;
      public TextView orderIdText;
      public TextView indexText;

      public PendingPreorderViewHolder(View itemView) {
         super(itemView);
      }
   }
}
