/*
 * RecyclerView adapter that shows colour choices for Kiosk_MainActivity. Each row is a card
 * holding a dark and a light swatch taken from one ColorGetSet. The row whose position equals
 * selectedPosition is drawn raised. Each row's taps go to a DispatchingClickListener that carries
 * this adapter, the row's position and its item.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;


import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;
import com.example.retailapllication.R;
import com.example.retailapllication.bean.ColorGetSet;

import java.util.ArrayList;

public final class ColorAdapter extends RecyclerView.Adapter {
    /**
     * Holds ColorGetSet elements, since onBindViewHolder casts each one to that type; its size is
     * the item count.
     */
    public ArrayList colors;
    public Kiosk_MainActivity activity;
    /**
     * Compared with each bound position, so at most one row gets the raised elevation.
     */
    public int selectedPosition;
    public Kiosk_MainActivity kioskActivity;

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so that layout params resolve, but attachToRoot is false because
        // RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.choose_color_item, viewGroup, false);
        ColorViewHolder colorViewHolder = new ColorViewHolder(inflate);
        colorViewHolder.darkSwatch = inflate.findViewById(R.id.view1);
        colorViewHolder.lightSwatch = inflate.findViewById(R.id.view2);
        // The layout's root view must itself be a CardView, or this cast throws
        // ClassCastException.
        colorViewHolder.card = (CardView) inflate;
        return colorViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) viewHolder;
        ColorGetSet colorGetSet = (ColorGetSet) colors.get(i);
        colorViewHolder.darkSwatch.setBackgroundColor(colorGetSet.getDarkColor());
        colorViewHolder.lightSwatch.setBackgroundColor(colorGetSet.getLightColor());
        // With selectedPosition 3, row 3 gets elevation 12 and every other row gets 2.
        if (selectedPosition == i) {
            colorViewHolder.card.setCardElevation(12.0f);
        } else {
            colorViewHolder.card.setCardElevation(2.0f);
        }
        // A new listener is created on each bind and keeps the position and item as they were at
        // that bind.
        colorViewHolder.itemView.setOnClickListener(new app.click.DispatchingClickListener(this, i, colorGetSet, 9));
    }

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public View darkSwatch;
        public View lightSwatch;

        public ColorViewHolder(View view) {
            super(view);
        }
    }
}
