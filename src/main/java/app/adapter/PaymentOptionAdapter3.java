/*
 * Lists payment options and highlights one of them. Each bind colours its row from
 * selectedPosition: purple with white text for the match, transparent with black text otherwise.
 * It also attaches a PaymentSelectListener carrying that row's position. The listener stores the
 * position and calls notifyDataSetChanged, so every row is rebound and only the newly selected one
 * stays highlighted.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.PaymentOptionDetail;

import java.util.ArrayList;

public final class PaymentOptionAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Position of the highlighted option, -1 when none is selected
    public int selectedPosition = -1;
    public final Context context;
    public final ArrayList options;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.sample_payment_option_item, parent, false);
        PaymentOptionViewHolder viewHolder = new PaymentOptionViewHolder(itemView);
        viewHolder.nameView = (TextView) itemView.findViewById(R.id.paymentOption);
        viewHolder.rowLayout = (LinearLayout) itemView.findViewById(R.id.row_container_layout);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentOptionViewHolder viewHolder = (PaymentOptionViewHolder) holder;
        // options is a raw list; each item is cast to PaymentOptionDetail, so any other type fails
        // here.
        PaymentOptionDetail option = (PaymentOptionDetail) this.options.get(position);
        String optionName = option.getOptionName();
        viewHolder.nameView.setText(option.getOptionName());
        int currentPosition = this.selectedPosition;
        TextView nameView = viewHolder.nameView;
        View rowLayout = viewHolder.rowLayout;
        Context context = this.context;
        // Both branches set colours because views are recycled; a reused row that was once
        // selected would otherwise keep its purple background. With selectedPosition -1 no row
        // matches, so all rows are plain.
        if (position == currentPosition) {
            rowLayout.setBackgroundColor(context.getResources().getColor(R.color.color_purple));
            nameView.setTextColor(context.getResources().getColor(android.R.color.white));
        } else {
            rowLayout.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            nameView.setTextColor(context.getResources().getColor(android.R.color.black));
        }
        // A new listener is made on every bind, so it always carries the position this view was
        // last bound to.
        holder.itemView.setOnClickListener(new PaymentSelectListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    public final class PaymentOptionViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public LinearLayout rowLayout;

        public PaymentOptionViewHolder(View itemView) {
            super(itemView);
        }
    }

    public PaymentOptionAdapter3(Context context, ArrayList options) {
        super();
        this.context = context;
        this.options = options;
    }
}
