/*
 * Lists product cards for the current selection and lets the user narrow or remove them. The
 * constructor fills the shown items from the keys of the selection map. Each bind sets a card's
 * name and a remove listener, and filter replaces the shown items with matches from the full
 * product list. A removal builds a new adapter rather than updating this one in place.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProductCardAdapter extends RecyclerView.Adapter {

    /**
     * Rows currently shown; filled from selectedMap at construction and replaced wholesale by
     * filter.
     */
    public final ArrayList<ProductNewCardRes> items = new ArrayList<>();
    /**
     * Holds only the card inflated most recently by onCreateViewHolder.
     */
    public CardView cardView;
    public HashMap<ProductNewCardRes, Integer> selectedMap = new HashMap<>();
    public final ProductListHost host;
    /**
     * Source searched by filter, which may be null; filtering never reads the selection map.
     */
    public final List<ProductNewCardRes> allProducts;


    public ProductCardAdapter(
            Context context,
            HashMap<ProductNewCardRes, Integer> selected,
            ProductListHost host,
            List<ProductNewCardRes> list
    ) {
        new ArrayList<>();
        new ArrayList<>();
        LayoutInflater.from(context);
        this.selectedMap = selected;
        this.host = host;
        this.allProducts = list;
        // Items follow the map's iteration order, which is insertion order for the LinkedHashMap
        // passed on removal; the counts are not used for display.
        for (Map.Entry<ProductNewCardRes, Integer> entry : selected.entrySet()) {
            ProductNewCardRes key = entry.getKey();
            int value = entry.getValue();


            items.add(key);

        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        cardView = (CardView) PayloadDispatcher.inflateView(
                parent, R.layout.item_product_card, parent, false
        );
        return new ProductCardHolder(cardView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductCardHolder viewHolder = (ProductCardHolder) holder;
        ProductNewCardRes item = (ProductNewCardRes) items.get(position);

        if (item.getProductDetail() != null &&
                !item.getProductDetail().isEmpty() &&
                item.getProductDetail().get(0).getProdVariantDetails() != null &&
                !item.getProductDetail().get(0).getProdVariantDetails().isEmpty() &&
                item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                !item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {
            // The name is set only when the first detail, variant and stock entries all exist;
            // otherwise the row's text is cleared.
            viewHolder.nameText.setText(item.getProdName());
        } else {
            viewHolder.nameText.setText("");
        }

        // A new listener is made on every bind, so each recycled card removes the product it now
        // shows.
        viewHolder.removeRow.setOnClickListener(new RemoveProductClickListener(this, item));
    }


    public void filter(String query) {
        // Matching ignores case and surrounding spaces; an empty query matches every name, so all
        // products come back.
        String lowercaseQuery = query.toLowerCase().trim();
        ArrayList<ProductNewCardRes> filteredlist = new ArrayList<>();

        if (allProducts != null) {
            // When allProducts is null the result is empty and the shown list is cleared.
            for (ProductNewCardRes product : allProducts) {
                if (product.getProdName().toLowerCase().contains(lowercaseQuery)) {
                    filteredlist.add(product);
                }
            }
        }

        // Update the visible list
        items.clear();
        if (!filteredlist.isEmpty()) {
            items.addAll(filteredlist);
        }

        // Rebinds every visible row, since the whole list may have changed.
        notifyDataSetChanged();
    }


    /**
     * Empty marker type; RemoveProductClickListener casts the host to the booking page.
     */
    public interface ProductListHost {

    }


    public static final class ProductCardHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public LinearLayout removeRow;

        public ProductCardHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.productNameTV);

            removeRow = itemView.findViewById(R.id.proRemoveRow);
        }
    }
}
