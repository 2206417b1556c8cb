/*
 * Shows a list of categories as RecyclerView rows, picking one of three row layouts from
 * categoryType and highlighting the row at selectedPosition. Each bind loads the category name and
 * icon and hands row clicks to one of two external listener classes, along with this adapter and
 * the row position. Each bind also wires toggleLayout so a click hides contentView and shows
 * emptyView. The list, views and listener are supplied once through the constructor and held in
 * final fields.
 */
package com.example.retailapllication.KioskSales;

import app.quamedex.MultiActionClickListener;
import app.quamedex.MultiClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.retailapllication.R;
import com.example.retailapllication.bean.CategoryMainRes;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Index of the row drawn with the selected background; it starts at 0, so the first row is
     * highlighted.
     */
    public int selectedPosition = 0;
    public final Context context;
    public final List<CategoryMainRes> categories;
    public final OnCategorySelectedListener categoryListener;
    public final String categoryType;
    public final RecyclerView emptyView;
    public final RecyclerView contentView;
    public final LinearLayout toggleLayout;

    @Override
    public int getItemCount() {
        List<CategoryMainRes> list = this.categories;
        // A null list yields 0 rows, so the RecyclerView never binds a row and the unchecked get
        // in onBindViewHolder is not reached.
        return list != null ? list.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;

        CategoryViewHolder holder;
        // categoryType must be non-null because equals is called on it; "Category3" and
        // "Category2" get their own layouts, and any other value, such as "Category1", falls
        // through to product_category_mobile_ca3.
        if (this.categoryType.equals("Category3")) {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.product_category_mobile_ca, parent, false);
            holder = new CategoryViewHolder(itemView);
        } else if (this.categoryType.equals("Category2")) {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.product_category_mobile_ca2, parent, false);
            holder = new CategoryViewHolder(itemView);
        } else {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.product_category_mobile_ca3, parent, false);
            holder = new CategoryViewHolder(itemView);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, final int position) {
        CategoryViewHolder holder = (CategoryViewHolder)holder0;
        CategoryMainRes category = this.categories.get(position);
        // After the title is set, Glide shows the food drawable while the icon URL loads, and into
        // replaces whatever image a recycled holder showed before.
        holder.title.setText(category.getProdCatName());
        ((RequestBuilder) Glide.with(this.context).load(category.getSmallIcon()).placeholder(R.drawable.food)).into(holder.icon);

        // Both branches set a background because a recycled holder keeps its last one; without the
        // else, a reused row could stay highlighted.
        if (position == this.selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.category_background_selected);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.button_background_category);
        }

        // Only "Category1" uses MultiActionClickListener; every other type, including "Category2"
        // and "Category3", uses MultiClickListener.
        if (this.categoryType.equals("Category1")) {
            holder.itemView.setOnClickListener(new MultiActionClickListener(this, position, 4));
        } else {
            holder.itemView.setOnClickListener(new MultiClickListener(this, position, 3));
        }

        // setOnClickListener replaces the earlier listener, so toggleLayout keeps a single
        // listener however many rows bind.
        CategoryToggleListener toggleListener = new CategoryToggleListener(this);
        this.toggleLayout.setOnClickListener(toggleListener);
    }

    public CategoryAdapter(Context context, List<CategoryMainRes> categories, OnCategorySelectedListener categoryListener, String categoryType, RecyclerView emptyView, RecyclerView contentView, LinearLayout toggleLayout) {
        super();
        this.context = context;
        this.categories = categories;
        this.categoryListener = categoryListener;
        this.categoryType = categoryType;
        this.emptyView = emptyView;
        this.contentView = contentView;
        this.toggleLayout = toggleLayout;
        if (this.categories != null && !this.categories.isEmpty()) {
            this.selectedPosition = 0;
        }

    }

    public interface OnCategorySelectedListener {
    }

    /**
     * Looks up the icon and title once per inflated row; all three layouts need the product_icon
     * and product_title ids, or bind fails on a null view.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.icon = (ImageView)itemView.findViewById(R.id.product_icon);
            this.title = (TextView)itemView.findViewById(R.id.product_title);
        }
    }
}
