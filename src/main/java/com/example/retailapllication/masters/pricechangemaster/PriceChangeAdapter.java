/*
 * Shows one row per stock batch of a product in a RecyclerView. Each row has a serial number,
 * dates, a rounded quantity, a rounded selling price and an editable price field. Each bind
 * records the row's price text in sellingPrices under its adapter position. It then passes a copy
 * of every stored price to PriceChangeMain through setSelectedItems and writes the row's product
 * and inward ids into that activity's id lists. A PriceTextWatcher attached during binding keeps
 * sellingPrices and the activity updated as the user edits prices.
 */
package com.example.retailapllication.masters.pricechangemaster;

import config.AppConfig;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.PriceChangestockspinner;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;

public final class PriceChangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<PriceChangestockspinner> items;
    public PriceChangeAdapter.PriceListener listener;
    /**
     * Keyed by adapter position, this map holds the price text last shown or typed for each row.
     * It starts empty and fills as rows bind or are edited.
     */
    public HashMap<Integer, String> sellingPrices;

    /**
     * Declares no methods. The adapter and PriceTextWatcher cast the listener to PriceChangeMain,
     * so any other implementation fails with ClassCastException on the first bind.
     */
    public interface PriceListener {
    }

    public final class StockViewHolder extends RecyclerView.ViewHolder {
        public final TextView balanceQtyText;
        public final TextView expiryDateText;
        public final TextView inwardDateText;
        public final TextInputEditText priceInput;
        public final TextView sellPriceText;
        public final TextView serialText;

        public StockViewHolder(View view) {
            super(view);
            serialText = view.findViewById(R.id.serialText);
            inwardDateText = view.findViewById(R.id.inwardDateText);
            expiryDateText = view.findViewById(R.id.expiryDateText);
            balanceQtyText = view.findViewById(R.id.balanceQtyText);
            sellPriceText = view.findViewById(R.id.sellPriceText);
            priceInput = view.findViewById(R.id.priceInput);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        StockViewHolder holder=null;
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            // Screens narrower than the configured tablet width get the compact _pos row layout;
            // wider ones get the full layout.
            if (width < AppConfig.getTabletWidthThreshold(context.getApplicationContext())) {
                holder=new StockViewHolder(LayoutInflater.from(context).inflate(R.layout.price_change_stock_items_pos, parent, false));
            } else {
                holder=new StockViewHolder(LayoutInflater.from(context).inflate(R.layout.price_change_stock_items, parent, false));
            }
        }
        return holder;
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StockViewHolder holder2 = (StockViewHolder) holder;
        // Serial numbers are 1-based, so position 0 shows 1.
        holder2.serialText.setText(""+(position+1));
        if(items.get(position).getExpDate() == null){
            holder2.expiryDateText.setText("-");
        }else{
            holder2.expiryDateText.setText(""+items.get(position).getExpDate());
        }
        if(items.get(position).getInwardDate() == null){
            holder2.inwardDateText.setText("-");
        }else{
            holder2.inwardDateText.setText(""+items.get(position).getInwardDate());
        }
        if(items.get(position).getBalanceQty() == null){
            holder2.balanceQtyText.setText("-");
        }else{
            // The quantity is shown rounded to a whole number, so 12.5 shows as 13.
            holder2.balanceQtyText.setText(String.valueOf(Math.round(items.get(position).getBalanceQty())));
        }
        if(items.get(position).getSellPrice() == null){
            holder2.sellPriceText.setText("-");
        }else{
            holder2.sellPriceText.setText(String.valueOf(Math.round(items.get(position).getSellPrice())));
        }
        // The editable price keeps its decimals and is left empty when getSellPrice is null.
        String sellPrice = items.get(position).getSellPrice() == null ? "" : String.valueOf(items.get(position).getSellPrice());
        holder2.priceInput.setText(sellPrice);
        // The price is stored under the row's adapter position. A fresh copy of all stored prices
        // then replaces PriceChangeMain's selectedValues.
        sellingPrices.put(holder2.getAdapterPosition(), sellPrice);
        ArrayList<String> selectedPrices = new ArrayList<>(sellingPrices.values());
        ((PriceChangeMain)(listener)).setSelectedItems(selectedPrices, position);

        // Both id lists are cleared and refilled on every bind, so afterwards they hold only the
        // ids of the row bound last.
        String product_id = items.get(position).getProdId().toString();
        String inward_dtl_id = items.get(position).getInwardDtlId().toString();
        ((PriceChangeMain)(listener)).productIdList.clear();
        ((PriceChangeMain)(listener)).inwardIdList.clear();

        ((PriceChangeMain)(listener)).productIdList.add(product_id);
        ((PriceChangeMain)(listener)).inwardIdList.add(inward_dtl_id);

        // A new watcher is attached on each bind. It captures this position and writes later edits
        // into sellingPrices.
        PriceTextWatcher watcher = new PriceTextWatcher(this, holder2, position);
        holder2.priceInput.addTextChangedListener(watcher);
    }

    public PriceChangeAdapter(Context context, ArrayList<PriceChangestockspinner> items, PriceChangeAdapter.PriceListener listener){
        super();
        this.sellingPrices = new HashMap<>();
        this.context = context;
        this.items = items;
        this.listener = listener;
    }
}
