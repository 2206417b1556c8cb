/*
 * Displays kiosk cards as rows with an image, a title and a rupee price. Each row uses one of four
 * layouts, chosen by a style string that is fixed at construction. Because the style never
 * changes, every holder this adapter creates uses the same layout, and any holder can be rebound
 * to any card. Images are fetched through the shared ImageLoader into each row's image view.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import images.ImageLoader;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.kioskCardGetSet;

import java.util.ArrayList;

public final class CardListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList cards;
    /**
     * Style name that onCreateViewHolder matches by substring; a null value throws there.
     */
    public final String cardStyle;

    public final class CardViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout cardLayout;
        public final TextView cardTitleText;
        public final TextView cardPriceText;
        public final ImageView cardImage;

        /**
         * All four layouts must define these ids; findViewById returns null for a missing one, and
         * binding then throws.
         */
        public CardViewHolder(View view) {
            super(view);
            cardImage = view.findViewById(R.id.imageview);
            cardTitleText = view.findViewById(R.id.text1);
            cardPriceText = view.findViewById(R.id.text2);
            cardLayout = view.findViewById(R.id.text_area);
        }
    }

    public CardListAdapter(Context context, ArrayList cards, String cardStyle) {
        this.context = context;
        this.cards = cards;
        this.cardStyle = cardStyle;
    }

    @Override
    public final int getItemCount() {
        return cards.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        String style = cardStyle;

        // Checks run in order, so a style such as "Card12" matches "Card1" first. Any style
        // containing none of the three names, including an empty one, falls through to the fourth
        // layout.
        if (style.contains("Card1")) {
            view = LayoutInflater.from(context).inflate(R.layout.card_list_item_1, parent, false);
            return new CardViewHolder(view);

        } else if (style.contains("Card2")) {
            view = LayoutInflater.from(context).inflate(R.layout.card_list_item_2, parent, false);
            return new CardViewHolder(view);

        } else if (style.contains("Card3")) {
            view = LayoutInflater.from(context).inflate(R.layout.card_list_item_3, parent, false);
            return new CardViewHolder(view);
        }

        view = LayoutInflater.from(context).inflate(R.layout.card_list_item_4, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder viewHolder = (CardViewHolder) holder;
        ArrayList cardList = cards;

        kioskCardGetSet card = (kioskCardGetSet) cardList.get(position);
        cardList.size();

        // Forced visible on each bind, whatever visibility the row layout gives it.
        viewHolder.cardLayout.setVisibility(View.VISIBLE);

        String text = card.getText();
        viewHolder.cardTitleText.setText(text);

        // The price's string form follows the rupee sign; e.g. a price whose toString is "120"
        // shows as "₹120".
        String priceWithCurrency = "₹" + card.getPrice().toString();
        viewHolder.cardPriceText.setText(priceWithCurrency);

        ImageLoader.get()
                .load(card.getCardimg())
                .into(viewHolder.cardImage);
    }
}
