/*
 * Lists waiters by full name, one row per response object. Each row gets an ActionClickListener
 * built with 9, this adapter and that waiter, so selection is handled in that listener. Here the
 * activity serves only as the inflater's context.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.sales.adapters.ActionClickListener;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.SelectwaiterResponse;

import java.util.List;

public final class WaiterListAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final WaiterSelectListener listener;
    /**
     * Read in place; rows follow its order, and changes to it need the adapter notified.
     */
    public final List<SelectwaiterResponse> waiters;

    public interface WaiterSelectListener {

    }

    public WaiterListAdapter(Activity activity,
                             List<SelectwaiterResponse> waiterList,
                             WaiterSelectListener listener) {
        this.activity = activity;
        this.waiters = waiterList;
        this.listener = listener;
    }

    public static final class WaiterViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout waiterLayout;
        public TextView waiterNameText;

        public WaiterViewHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    public final int getItemCount() {
        return waiters.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.row_waiter, parent, false);
        WaiterViewHolder viewHolder = new WaiterViewHolder(view);

        viewHolder.waiterLayout = view.findViewById(R.id.layout);
        viewHolder.waiterNameText = view.findViewById(R.id.waiternametv);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WaiterViewHolder viewHolder = (WaiterViewHolder) holder;
        SelectwaiterResponse waiter = waiters.get(position);

        // First and last names are joined by one space; a null part appears as the text "null".
        viewHolder.waiterNameText.setText(
                waiter.getEmpFirstName() + " " + waiter.getEmpLastName());

        // A new listener is built per bind so it always carries the waiter now shown in this row.
        ActionClickListener action =
                new ActionClickListener(9, this, waiter);
        viewHolder.waiterLayout.setOnClickListener(action);
    }
}
