/*
 * Lists payment options by name as rows and highlights the one at selectedPosition in light blue
 * with white text, leaving the others transparent with black text. selectedPosition starts at -1,
 * which matches no row, so nothing is highlighted until it is changed. Each bind attaches a
 * MultiClickListener carrying this adapter and the row's position. Options are held as the list
 * given to the constructor, so later changes to that list show on the next rebind.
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

import app.quamedex.MultiClickListener;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.PaymentOptionDetail;
import com.example.retailapllication.bean.PaymentTransactionResponse;

import java.util.ArrayList;
import java.util.List;

public final class PaymentOptionAdapter2
        extends RecyclerView.Adapter<PaymentOptionAdapter2.PaymentOptionViewHolder> {

    public final Context context;
    /**
     * Read by every bind, getOptionAt and getItemCount; entries must be PaymentOptionDetail or the
     * casts fail with ClassCastException.
     */
    public ArrayList options = new ArrayList<>();
    public final List<PaymentTransactionResponse> transactions;

    private ArrayList<PaymentOptionDetail> optionsList = new ArrayList<>();
    public int selectedPosition = -1;
    public OptionSelectListener listener; // callback interface

    public PaymentOptionAdapter2(Context context,
                                 ArrayList<PaymentOptionDetail> options,
                                 List<PaymentTransactionResponse> transactions) {
        this.context = context;
        this.options = options;
        this.transactions = transactions;
    }

    @NonNull
    @Override
    public PaymentOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_option_cardd, parent, false);
        PaymentOptionViewHolder holder = new PaymentOptionViewHolder(view);
        holder.nameView = view.findViewById(R.id.optionNames);
        holder.container = view.findViewById(R.id.option_item_layout);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentOptionViewHolder holder, int position) {
        PaymentOptionDetail option = (PaymentOptionDetail) options.get(position);
        holder.nameView.setText(option.getOptionName());
        boolean isSelected = position == selectedPosition;
        if (isSelected) {
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.light_blue));
            holder.nameView.setTextColor(context.getResources().getColor(android.R.color.white));
        } else {
            holder.container.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            holder.nameView.setTextColor(context.getResources().getColor(android.R.color.black));
        }
        // A fresh listener per bind captures the position; rows need rebinding after the list
        // changes for it to stay accurate.
        holder.itemView.setOnClickListener(new MultiClickListener(this, position, 5));
    }

    // Bounds-checked access to an option
    public PaymentOptionDetail getOptionAt(int index) {
        // Unlike a raw list access, this fails with a message giving both values, e.g. index 3 on
        // three options gives "Index 3 is out of bounds for size 3".
        if (index < 0 || index >= options.size()) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds for size " + options.size());
        }
        return (PaymentOptionDetail) options.get(index);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * Single-method callback for a chosen row's position; the listener field holding it is public
     * and starts null.
     */
    public interface OptionSelectListener {
        void onOptionSelected(int position);
    }

    public final class PaymentOptionViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView nameView;

        public PaymentOptionViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
