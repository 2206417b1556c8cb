/*
 * Lists colour swatches as cards, each tinted with its item's colour. At most one row is marked as
 * selected: the one whose position equals selectedPosition shows an icon. Clicks on a swatch go to
 * an ActionClickListener built with this adapter, the row's holder and the item, so any change of
 * selection happens in that listener rather than here.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.offers.buyxgety.ActionClickListener;
import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ColorGetSet;

import java.util.ArrayList;

public final class ColorListAdapter extends RecyclerView.Adapter {

    public final ArrayList colors;
    public final ColorClickListener clickListener;
    public final String label;

    /**
     * -1 means nothing is selected, so every icon starts hidden. After this changes, the old and
     * new rows must be rebound for the icon to move.
     */
    public int selectedPosition = -1;

    public interface ColorClickListener {
    }

    public ColorListAdapter(ArrayList colors, ColorClickListener listener, String label) {
        this.colors = colors;
        this.clickListener = listener;
        this.label = label;
    }

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public CardView colorCardView;
        public ImageView colorIcon;

        public ColorViewHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    public final int getItemCount() {
        return colors.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = PayloadDispatcher.inflateView(parent,
                R.layout.row_color, parent, false);

        ColorViewHolder viewHolder = new ColorViewHolder(view);
        viewHolder.colorCardView = view.findViewById(R.id.colorCard);
        viewHolder.colorIcon = view.findViewById(R.id.colorIcon);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder viewHolder = (ColorViewHolder) holder;
        ColorGetSet colorItem = (ColorGetSet) colors.get(position);

        // getColor is passed straight to setCardBackgroundColor, which takes a packed ARGB colour
        // int, not a resource id.
        int colorCode = colorItem.getColor();
        viewHolder.colorCardView.setCardBackgroundColor(colorCode);

        int visibility = position == selectedPosition ? View.VISIBLE : View.GONE;
        viewHolder.colorIcon.setVisibility(visibility);

        // A new listener is made on every bind so it always holds this row's current item; 11 is
        // passed through unchanged.
        ActionClickListener action =
                new ActionClickListener(this, viewHolder, colorItem, 11);
        viewHolder.colorCardView.setOnClickListener(action);
    }
}
