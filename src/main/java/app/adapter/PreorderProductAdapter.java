/*
 * Lists the products of a preorder on the booking page, one row per PreorderProductDetail in the
 * list given to the constructor. Each bind shows a 1-based number, the name, the quantity in an
 * editable field, the first stock line's sell and offer prices, and quantity × rate as the total.
 * Each bind also replaces the quantity field's QuantityTextWatcher with one tied to the detail now
 * shown. The more button opens PreorderItemMenuListener, which edits parentPage's preorder list
 * and asks that page to refresh.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.PreorderProductDetail;
import com.example.retailapllication.bean.PreorderStockDetail;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.ArrayList;
import java.util.HashMap;

public final class PreorderProductAdapter extends RecyclerView.Adapter {
   public final HashMap cache = new HashMap();
   /**
    * Used as the Context for inflating rows and the item popup.
    */
   public final MainBookingPageNew bookingPage;
   /**
    * Held by reference; getItemCount and onBindViewHolder read it as it is at call time.
    */
   public final ArrayList products;
   /**
    * Always 1, so the first row shows "1".
    */
   public final int indexOffset;
   /**
    * The page whose preorderProducts list the item menu edits and whose refresh methods it calls.
    */
   public final MainBookingPageNew parentPage;

   public PreorderProductAdapter(MainBookingPageNew bookingPage, ArrayList products, MainBookingPageNew parentPage) {
      this.indexOffset = 1;
      this.products = products;
      this.bookingPage = bookingPage;
      this.parentPage = parentPage;
   }

   @Override
   public final int getItemCount() {
      return this.products.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      PreorderProductAdapter.PreorderProductViewHolder holder = (PreorderProductAdapter.PreorderProductViewHolder)viewHolder;
      PreorderProductDetail detail = (PreorderProductDetail)this.products.get(position);
      int displayIndex = this.indexOffset + position;
      holder.indexText.setText(String.valueOf(displayIndex));
      double orderQty = detail.getOrderQty().doubleValue();
      double orderRate = detail.getOrderRate().doubleValue();
      // Example: quantity 3 and rate 12.5 show "37.5". The total is recomputed here, not read from
      // the stored total.
      String text = String.valueOf(orderQty * orderRate);
      holder.totalText.setText(text);
      detail.getOrderQty();
      detail.getOrderRate();
      holder.nameText.setText(detail.getProdName());
      detail.getProdName();
      // Only the first stock line is read. A null or zero offer shows "-", and any other offer is
      // cut to a whole number, so 49.9 shows "49".
      Double offerPrice = (Double)((PreorderStockDetail)detail.getStockDetail().get(0)).getOfferPrice();
      if (offerPrice != null && offerPrice.doubleValue() != 0.0D) {
         holder.offerText.setText(String.valueOf(offerPrice.intValue()));
      } else {
         holder.offerText.setText("-");
      }

      // The quantity is shown as a whole number, so 2.5 appears as "2".
      text = String.valueOf(detail.getOrderQty().intValue());
      if (holder.qtyWatcher != null) {
         holder.qtyInput.removeTextChangedListener(holder.qtyWatcher);
      }
      holder.qtyInput.setText(text);
      // The earlier line's watcher is removed before the text is set, so a recycled row's field
      // only keeps the watcher for the line it now shows.
      holder.qtyWatcher = new QuantityTextWatcher(this, detail);
      holder.qtyInput.addTextChangedListener(holder.qtyWatcher);
      // The first stock line's sell price is also cut to its whole-number part.
      text = String.valueOf(((PreorderStockDetail)detail.getStockDetail().get(0)).getSellPrice().intValue());
      holder.priceText.setText(text);
      // This listener receives only the adapter, not the row's detail, and is set on the view
      // stored as removeButton.
      AttachmentClickListener attachmentListener = new AttachmentClickListener(this);
      holder.removeButton.setOnClickListener(attachmentListener);
      // The more button's popup gets this row's detail, which decides the product that remove
      // deletes.
      PreorderItemMenuListener menuListener = new PreorderItemMenuListener(this, detail);
      holder.moreButton.setOnClickListener(menuListener);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated with attachToRoot false, so the RecyclerView attaches the row itself.
      View itemView = LayoutInflater.from(this.bookingPage).inflate(R.layout.row_product_summary, parent, false);
      PreorderProductAdapter.PreorderProductViewHolder holder = new PreorderProductAdapter.PreorderProductViewHolder(itemView);
      holder.indexText = (TextView)itemView.findViewById(R.id.serialNumberView);
      holder.nameText = (TextView)itemView.findViewById(R.id.nameText_3);
      holder.qtyInput = (EditText)itemView.findViewById(R.id.qtyInput);
      holder.priceText = (TextView)itemView.findViewById(R.id.priceText);
      holder.offerText = (TextView)itemView.findViewById(R.id.offerText);
      holder.totalText = (TextView)itemView.findViewById(R.id.amountView);
      holder.moreButton = (ImageView)itemView.findViewById(R.id.moreButton);
      holder.removeButton = (ImageView)itemView.findViewById(R.id.incrementButton);
      return holder;
   }

   public final class PreorderProductViewHolder extends RecyclerView.ViewHolder {
      public TextView indexText;
      public TextView nameText;
      public TextView totalText;
      public EditText qtyInput;
      public ImageView moreButton;
      public ImageView removeButton;
      public TextView priceText;
      public TextView offerText;
      /**
       * The watcher currently attached to qtyInput, kept so the next bind can detach it; it is
       * null until the first bind.
       */
      public QuantityTextWatcher qtyWatcher;

      public PreorderProductViewHolder(View itemView) {
         super(itemView);
      }
   }
}
