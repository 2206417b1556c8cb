/*
 * Lists the stock entries of one product variant in a dialog. Each row shows the batch reference,
 * the inward and expiry dates, the balance quantity and the selling price. Rows whose balance is
 * zero or negative are drawn in red and have their click area disabled. Taps on the other rows go
 * to DialogClickListener, which receives this adapter, the stock entry, its holder and the shared
 * number format.
 */
package app.adapter;

import android.graphics.Typeface;
import android.icu.text.SimpleDateFormat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DialogClickListener;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

public final class StockAdapter extends RecyclerView.Adapter {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final StockAdapter.StockSelectListener listener;
    public final List<StockdetailNew> stocks;
    public final String tag;

    /**
     * Declares no methods. The caller casts its booking page to this type, so that class must
     * implement it.
     */
    public static interface StockSelectListener {
    }

    public StockAdapter(String variantName, List stockList, ProductNewCardRes productCard, androidx.appcompat.app.AlertDialog dialog, StockAdapter.StockSelectListener listener, String sourceTag) {
        this.stocks = stockList;
        this.dialog = dialog;
        this.listener = listener;
        this.tag = sourceTag;
    }

    @Override
    public int getItemCount() {
        return this.stocks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout. The holder caches its views here so that binding does not
        // repeat the lookups.
        View VIEW=LayoutInflater.from(parent.getContext()).inflate(R.layout.inward_adpter_layout,parent,false);
        StockHolder holder=new StockHolder(VIEW);
        holder.clickArea=(LinearLayout)VIEW.findViewById(R.id.adapterLayoutClickArea);
        holder.batchText=(TextView)VIEW.findViewById(R.id.batchText);
        holder.balanceText=(TextView)VIEW.findViewById(R.id.priceTextProductDetail);
        holder.priceText=(TextView)VIEW.findViewById(R.id.sellPrice);
        holder.inwardDateText=(TextView)VIEW.findViewById(R.id.inwardDateText);
        holder.expDateText=(TextView)VIEW.findViewById(R.id.expiringDateText);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        StockdetailNew stock = this.stocks.get(position);
        StockHolder stockHolder=(StockHolder)holder;
        stockHolder.batchText.setText(stock.getBatchRef());

        // Both dates go through setDateText, which shows a bold dash when a date is missing.
        setDateText(stockHolder.inwardDateText,stock.getInwardDate());
        setDateText(stockHolder.expDateText,stock.getExpDate());
            // "#.##" keeps at most two decimals and drops trailing zeros: 12.50 shows as "12.5",
            // 3.456 as "3.46" and 0.0 as "0". The same format is reused for the price and is
            // handed to the click listener.
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            double stockBalance=stock.getBalanceQty();

            stockHolder.balanceText.setText(decimalFormat.format(stockBalance));

            // Coloring runs on every bind after the text is set, because a recycled holder keeps
            // the color and enabled state of the row it showed before.
            applyQuantityColor(stockHolder,stockBalance);

        Double sellPrice= stock.getSellPrice();
        String formatePrice=decimalFormat.format(sellPrice);
            stockHolder.priceText.setText(formatePrice);

            // A new listener is attached on each bind so it always refers to this position's stock
            // entry. A click area disabled by applyQuantityColor delivers no clicks.
            stockHolder.clickArea.setOnClickListener(new DialogClickListener(this, stock, stockHolder, decimalFormat, 3));


    }

    public static final class StockHolder extends RecyclerView.ViewHolder {
        public TextView batchText;
        public TextView inwardDateText;
        public TextView expDateText;
        public TextView balanceText;
        public TextView priceText;
        public LinearLayout clickArea;

        public StockHolder(View view) {
            super(view);
        }
    }
    /**
     * Both branches set every text color and the enabled flag, so a holder reused from an
     * out-of-stock row is fully reset. A balance of exactly 0 counts as out of stock.
     */
    public static void applyQuantityColor(StockHolder holder, double quantity) {
        if (quantity <= 0) {
            // Apply red color
            holder.batchText.setTextColor(holder.itemView.getContext().getResources().getColor(android.R.color.holo_red_dark));
            holder.balanceText.setTextColor(holder.itemView.getContext().getResources().getColor(android.R.color.holo_red_dark));
            holder.inwardDateText.setTextColor(holder.itemView.getContext().getResources().getColor(android.R.color.holo_red_dark));
            holder.expDateText.setTextColor(holder.itemView.getContext().getResources().getColor(android.R.color.holo_red_dark));
            holder.priceText.setTextColor(holder.itemView.getContext().getResources().getColor(android.R.color.holo_red_dark));

            // Disable the click functionality for quantity <= 0
            holder.clickArea.setEnabled(false);
        } else {
            // Apply black color
            holder.batchText.setTextColor(holder.itemView.getContext().getResources().getColor(android.R.color.black));
            holder.balanceText.setTextColor(holder.itemView.getContext().getResources().getColor(android.R.color.black));
            holder.inwardDateText.setTextColor(holder.itemView.getContext().getResources().getColor(android.R.color.black));
            holder.expDateText.setTextColor(holder.itemView.getContext().getResources().getColor(android.R.color.black));
            holder.priceText.setTextColor(holder.itemView.getContext().getResources().getColor(android.R.color.black));

            // Enable click functionality for quantity > 0
            holder.clickArea.setEnabled(true);
        }
    }
    /**
     * Shows a date given as yyyy-MM-dd in dd-MM-yyyy order. Null, empty or the literal "null"
     * shows a single dash, bold and 20 dp in size, with the spans covering its one character. Text
     * that does not parse makes binding throw a RuntimeException that wraps the ParseException.
     */
    public static void setDateText(TextView tv, String dateStr) {
        SpannableStringBuilder builder = new SpannableStringBuilder("-");
        SimpleDateFormat originalFormat, desiredFormat;
        if (dateStr != null && !dateStr.isEmpty() && !dateStr.equals("null")) {
            try {
                originalFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = originalFormat.parse(dateStr);
                desiredFormat = new SimpleDateFormat("dd-MM-yyyy");
                String text = desiredFormat.format(date);
                tv.setText(text);
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        } else {
            builder.setSpan(new AbsoluteSizeSpan(20, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(builder);
        }
    }
}
