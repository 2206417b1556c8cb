/*
 * Shows a list of ThemeItem entries in a RecyclerView, one row per entry. onCreateViewHolder
 * inflates the item_theme layout through PayloadDispatcher and stores its icon and title views in
 * a ThemeViewHolder. onBindViewHolder then copies the entry's image resource and title into those
 * stored views.
 */
package app.kiosk.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;

import java.util.ArrayList;

public final class ThemeAdapter extends RecyclerView.Adapter {

    /**
     * The constructor keeps this reference as given, and every bind reads it, so changes to the
     * list show only after the adapter is notified.
     */
    public final ArrayList items;

    public ThemeAdapter( ArrayList items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = PayloadDispatcher.inflateView(parent, R.layout.item_theme, parent, false);
        ThemeViewHolder holder = new ThemeViewHolder(view);
        // The views are looked up once for each holder here, so binding does not repeat
        // findViewById.
        holder.icon = view.findViewById(R.id.icon);
        holder.title = view.findViewById(R.id.title);
        return holder;
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        ThemeAdapter.ThemeViewHolder h = (ThemeAdapter.ThemeViewHolder) holder;
        // Each element is cast to ThemeItem, so any other type in the list throws
        // ClassCastException when its row is bound.
        ThemeItem item = (ThemeItem) items.get(position);
        h.icon.setImageResource(item.imageRes);
        h.title.setText(item.title);
    }

    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ThemeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
