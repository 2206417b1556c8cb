/*
 * Shows one row per payment transaction, drawn either as an image loaded from a URL or as a text
 * title. The class declares no constructor, so context, transactions, imageUrls and titles must be
 * assigned before the list is laid out. The row count comes from transactions, while each row's
 * content is read at the same position from imageUrls and titles.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks2.DispatchingClickListener;
import images.ImageLoader;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.PaymentTransactionResponse;

import java.util.ArrayList;
import java.util.List;

public final class TransactionAdapter extends RecyclerView.Adapter {
    public Context context;

    /**
     * Read per row with a String cast, so it must hold Strings and be at least as long as
     * transactions. The same holds for titles.
     */
    public ArrayList imageUrls;

    public ArrayList titles;

    public ItemActionListener listener;

    public List<PaymentTransactionResponse> transactions;

    /** Told which row of the payment-mode popup's transaction list was chosen. */
    public TransactionSelectListener selectListener;

    public interface TransactionSelectListener {
        void onItemSelected(int position, int selectedPosition);
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter. Its two views are looked up
     * in onCreateViewHolder, not in this constructor.
     */
    public final class TransactionHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public ImageView imageView;

        public TransactionHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public final int getItemCount() {
        return transactions.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_popular_brand_home_old, parent, false);
        TransactionHolder holder = new TransactionHolder(view);
        holder.imageView = view.findViewById(R.id.imagBrand);
        holder.textView = view.findViewById(R.id.tvBrandName);
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TransactionHolder holder = (TransactionHolder) viewHolder;
        // The position ranges over transactions, so if imageUrls or titles is shorter, these
        // lookups throw IndexOutOfBoundsException.
        final String imageUrl = (String) imageUrls.get(position);
        final String title =  (String) titles.get(position);

        // The literal text "null" counts as no URL, so such a row shows its title instead. Each
        // branch sets the visibility of both views because a recycled holder may come from a row
        // of the other kind.
        if(!TextUtils.isEmpty(imageUrl) && !"null".equals(imageUrl)){
            holder.imageView.setVisibility(View.VISIBLE);
            holder.textView.setVisibility(View.GONE);
            ImageLoader.get().load(imageUrl).into(holder.imageView);
        }
        else{
            holder.textView.setText(title);
            holder.textView.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind, replacing the one left by whatever row this
        // holder showed before.
        holder.itemView.setOnClickListener(new DispatchingClickListener(
                8, this, holder));
    }
}
