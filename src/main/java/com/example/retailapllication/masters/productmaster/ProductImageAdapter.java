/*
 * Shows product images as cards in a RecyclerView. It loads each entry's image address into its
 * card and tints the first card with the theme colour. onCreateViewHolder inflates one grid cell
 * and keeps its image and card views in an ImageViewHolder, and onBindViewHolder fills them by
 * position from imageList. A tap on a card goes to an ImageSelectClickListener built from this
 * adapter, the position and the holder. The select listener given to the constructor is kept in
 * the listener field.
 */
package com.example.retailapllication.masters.productmaster;

import images.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ProductImageMainRes;

import java.util.List;

public final class ProductImageAdapter extends RecyclerView.Adapter {

    /**
     * Read by position both when binding and in getItemCount, so its size sets the row count.
     */
    public final List<ProductImageMainRes> imageList;
    public final Context context;
    public final OnImageSelectListener listener;

    public interface OnImageSelectListener {
        void onImageSelected(ProductImageMainRes image);
    }

    public ProductImageAdapter(Context context, List<ProductImageMainRes> imageList, OnImageSelectListener listener) {
        this.context = context;
        this.imageList = imageList;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the layout
        View view = PayloadDispatcher.inflateView(parent, R.layout.grid_image_products, parent, false);
        ImageViewHolder viewHolder = new ImageViewHolder(view);
        // The views are looked up once here and kept on the holder, so later binds don't call
        // findViewById again.
        viewHolder.image = (ImageView) view.findViewById(R.id.image);
        viewHolder.card  = (CardView) view.findViewById(R.id.card);
        // return viewholder
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        String imageUrl = imageList.get(position).getImage();
        ImageLoader.get().load(imageUrl).into(holder.image);
        // Highlight the first item initially
        if (position == 0) {
            holder.card.setCardBackgroundColor(context.getResources().getColor(R.color.themeColor));
        }
        // A new click listener is made on every bind so that it carries this bind's position and
        // holder, not those of an earlier bind of a recycled card.
        holder.card.setOnClickListener(new ImageSelectClickListener(this, position, holder));
    }

    @Override
    public final int getItemCount() {
        return imageList.size();
    }
    /**
     * Its fields stay null until onCreateViewHolder fills them.
     */
    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public CardView card;

        public ImageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
