/*
 * Feeds a RecyclerView from one of two report lists chosen by reportType: "I" binds item rows and
 * "C" binds category rows. Every row uses the same layout. Its holder caches index, rate, name and
 * quantity text views and an optional placeholder image. onCreateViewHolder fills that cache once,
 * so onBindViewHolder only sets text.
 */
package app.report.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewInflater;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.CategoryReportResGet;
import com.example.retailapllication.bean.ItemWiseMainRes;

import java.util.List;

/**
 * Report adapter: renders either the item-wise ("I") or the category-wise report list
 * with a TextView row per entry.
 */
public final class ReportAdapter extends RecyclerView.Adapter {
    public final List<ItemWiseMainRes> itemList;
    public final List<CategoryReportResGet> categoryList;
    public final String reportType;

    public ReportAdapter(List<ItemWiseMainRes> itemList,
                         List<CategoryReportResGet> categoryList,
                         String reportType) {
        this.itemList = itemList;
        this.categoryList = categoryList;
        this.reportType = reportType;
    }

    @Override
    public int getItemCount() {
        // The type string decides which list is counted; a null list or any other type gives zero
        // rows, so no row is bound.
        if (reportType.equals("I") && itemList != null) return itemList.size();
        if (reportType.equals("C") && categoryList != null) return categoryList.size();
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent,
                R.layout.woocommerce_sales_report_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        holder.indexText = view.findViewById(R.id.item_index);
        holder.rateText = view.findViewById(R.id.item_rate);
        holder.nameText = view.findViewById(R.id.item_name);
        holder.qtyText = view.findViewById(R.id.item_qty);
        // The layout may lack emptyImage, so this can be null; binding checks for that before
        // using it.
        holder.emptyImage = view.findViewById(R.id.emptyImage);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Anything other than "I" takes the category branch, which getItemCount only allows for
        // "C".
        if (reportType.equals("I")) {
            viewHolder.indexText.setText("" + (position + 1));
            // The rate is rounded to the nearest whole number, so 12.5 becomes "13"; the quantity
            // is rounded the same way.
            String mnRate = String.valueOf((long) Math.round(itemList.get(position).getRate()));
            viewHolder.rateText.setText(mnRate);
            String qty = String.valueOf((long) Math.round(itemList.get(position).getSalesQty()));
            viewHolder.qtyText.setText(qty);
            // Joins the product name with the size and unit name in parentheses, so Rice, 5 and kg
            // give "Rice(5kg)".
            String name = itemList.get(position).getProdName()
                    + "(" + itemList.get(position).getSize()
                    + itemList.get(position).getUOMName() + ")";
            viewHolder.nameText.setText(name);
        } else {
            viewHolder.indexText.setText("" + (position + 1));
            // For categories, the rate column shows the rounded total amount.
            String mnRate = String.valueOf((long) Math.round(categoryList.get(position).getTotalAmt()));
            viewHolder.rateText.setText(mnRate);
            String qty = String.valueOf((long) Math.round(categoryList.get(position).getSalesQty()));
            viewHolder.qtyText.setText(qty);
            String name = "" + categoryList.get(position).getProdCatName();
            viewHolder.nameText.setText(name);
        }

        // The placeholder follows the item list in both report modes.
        if (viewHolder.emptyImage != null) {
            // A null or empty item list shows the placeholder, even in category mode when category
            // rows are present.
            if (itemList != null && !itemList.isEmpty()) {
                viewHolder.emptyImage.setVisibility(View.GONE);
            } else {
                viewHolder.emptyImage.setVisibility(View.VISIBLE);
                viewHolder.emptyImage.setImageResource(R.drawable.noimage);
            }
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView indexText, rateText, nameText, qtyText;
        public ImageView emptyImage;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
