/*
 * Shows notification messages in a RecyclerView, one row per item with its message text. The
 * caller sets context and items directly. Context must be set before rows are created, and items
 * may be null, which shows no rows.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.MyAppsNotificationMainRes;

import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MyAppsNotificationMainRes> items;

    public final int getItemCount() {
        List list = this.items;
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return list != null ? list.size() : 0;
    }

    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.row_notification, parent, false);
        NotificationAdapter.NotificationViewHolder holder = new NotificationAdapter.NotificationViewHolder(v);
        TextView messageView = (TextView)v.findViewById(R.id.messageView);
        holder.messageView = messageView;
        return (RecyclerView.ViewHolder)holder;
    }

    @SuppressLint({"SetTextI18n"})
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TextView messageView = ((NotificationAdapter.NotificationViewHolder)viewHolder).messageView;
        List list = this.items;
        // The message must be non-null, since toString is called on it.
        messageView.setText(((MyAppsNotificationMainRes)list.get(position)).getMessage().toString());
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; messageView is filled in
     * onCreateViewHolder.
     */
    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public TextView messageView;

        public NotificationViewHolder(View view) {
            super(view);
        }
    }
}
