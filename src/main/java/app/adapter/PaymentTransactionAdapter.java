/*
 * Binds each PaymentTransactionResponse to an option card showing its mode name and marks the row
 * at selectedIndex as selected. A tap is handled by a MultiClickHandler built with the adapter,
 * the row position, a Kotlin ObjectRef holding the row's transaction, the holder and the kind
 * value 2. The selection logic lives in that handler. flag and selectedIndex are public and
 * non-final.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.PaymentTransactionResponse;

import java.util.List;

import app.dialog.MultiClickHandler;

/**
 * The payment transactions to choose from. A tap chooses its row only while flag is "Y"
 * (MultiClickHandler's default kind); the chosen row is highlighted and handed to the listener.
 */
public final class PaymentTransactionAdapter extends RecyclerView.Adapter<PaymentTransactionAdapter.PaymentViewHolder> {
    public final List<PaymentTransactionResponse> transactions;
    public final TransactionListener listener;
    public String flag;
    /** -1 until a row is chosen. */
    public int selectedIndex = -1;

    public PaymentTransactionAdapter(List<PaymentTransactionResponse> transactions, String flag, TransactionListener listener) {
        this.transactions = transactions;
        this.flag = flag;
        this.listener = listener;
    }

    public interface TransactionListener {
        void onTransactionSelected(PaymentTransactionResponse transaction);
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaymentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_card, parent, false));
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        PaymentTransactionResponse transaction = transactions.get(position);
        holder.nameView.setText(transaction.getModeName());
        // The selection state is recomputed on every bind, so a recycled holder drops the
        // highlight of its earlier row.
        holder.container.setSelected(position == selectedIndex);
        // Wraps the bound transaction in a Kotlin Ref.ObjectRef, the holder type the handler's
        // constructor takes.
        kotlin.jvm.internal.Ref.ObjectRef<PaymentTransactionResponse> chosen = new kotlin.jvm.internal.Ref.ObjectRef<>();
        chosen.element = transaction;
        // The position is captured at bind time, so it goes stale if rows move without a rebind.
        holder.itemView.setOnClickListener(new MultiClickHandler(this, position, chosen, holder, 2));
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public static final class PaymentViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final LinearLayout container;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder, and a layout missing either id leaves that
            // field null so the bind throws.
            nameView = itemView.findViewById(R.id.optionNames);
            container = itemView.findViewById(R.id.transaction_item_layout);
        }
    }
}
