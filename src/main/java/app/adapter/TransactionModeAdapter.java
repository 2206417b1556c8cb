/*
 * Lists payment transactions by mode name as selectable rows, highlighting the one at
 * selectedPosition in light blue with white text and drawing the rest transparent with black text.
 * Each bind attaches an OnClickDispatcher carrying this adapter, the row position and its holder;
 * selectedPosition and listener are public so code outside can set them.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.OnClickDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.PaymentTransactionResponse;

import java.util.List;

public final class TransactionModeAdapter
        extends RecyclerView.Adapter<TransactionModeAdapter.TransactionModeViewHolder> {

    public final Context context;
    /**
     * Held as passed, not copied, so the caller's later changes show on the next rebind; every
     * bind and getItemCount read it.
     */
    public final List<PaymentTransactionResponse> transactions;
    /**
     * -1 matches no row, so nothing is highlighted until it is set.
     */
    public int selectedPosition = -1; // track selected item
    public TransactionSelectListener listener; // callback interface

    public TransactionModeAdapter(Context context, List<PaymentTransactionResponse> transactions) {
        this.context = context;
        this.transactions = transactions;
    }

    @NonNull
    @Override
    public TransactionModeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_option_card, parent, false);
        TransactionModeViewHolder holder = new TransactionModeViewHolder(view);
        holder.nameView = view.findViewById(R.id.optionNames);
        holder.container = view.findViewById(R.id.transaction_item_layout);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionModeViewHolder holder, int position) {
        PaymentTransactionResponse option = transactions.get(position);
        holder.nameView.setText(option.getModeName());
        option.getModeName();
        transactions.size();

        // Highlight selected item
        if (position == selectedPosition) {
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.light_blue));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.container.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.common_black));
        }

        // The position is captured when the row is bound, so rows need rebinding after the list
        // changes for taps to report the right index.
        holder.itemView.setOnClickListener(new OnClickDispatcher(TransactionModeAdapter.this,
                position, 6, holder));
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    /**
     * Callback for a chosen row's position; the listener field holding it starts null.
     */
    public interface TransactionSelectListener {
        void onItemSelected(int position);
    }

    // ViewHolder
    public final class TransactionModeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public LinearLayout container;

        public TransactionModeViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
