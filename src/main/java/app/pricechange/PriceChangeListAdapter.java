/*
 * Flattens the given products into one row per stock detail when it is built, then binds each
 * row's product name, inward date and selling price next to an editable new-price field. Every
 * edit goes through the inherited putPrice with the row's product and inward detail ids. A rebind
 * reads the pending value back from the inherited priceProductList, matching on the inward detail
 * id. The row list is fixed at construction, so products or stock details added to the inputs
 * later do not appear.
 */
package app.pricechange;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.PriceChangespinnerResponce;
import com.example.retailapllication.bean.PriceChangestockspinner;

import java.util.ArrayList;
import java.util.List;

import pricing.PriceChangeData;

/**
 * The products of the price change screen (ProductSpinnerCallback sets it on the selected list):
 * one row per inward (stock) entry of each product, with its current selling price and a field for
 * the new one. Typed prices are kept as PriceProductItems for PriceChangeMain.submitPriceChanges.
 */
public final class PriceChangeListAdapter extends PriceChangeData {
    public final Context context;
    public final String mode;
    /**
     * Filled only in the constructor and never changed afterwards, so positions stay stable for
     * the adapter's life.
     */
    private final List<PriceChangestockspinner> rows = new ArrayList<>();

    public PriceChangeListAdapter(Context context, List<PriceChangespinnerResponce> products, String mode) {
        this.context = context;
        this.mode = mode;
        // Example: product A with two stock details and product B with one give the rows A1, A2,
        // B1. A null product list, or a product whose stock details are null, adds nothing.
        if (products != null) {
            for (PriceChangespinnerResponce product : products) {
                if (product.getStockDetails() != null) {
                    rows.addAll(product.getStockDetails());
                }
            }
        }
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView serialText, nameText, inwardDateText, sellPriceText;
        public final EditText priceInput;
        public TextWatcher watcher;

        public RowHolder(View view) {
            super(view);
            serialText = view.findViewById(R.id.priceChangeSerial);
            nameText = view.findViewById(R.id.priceChangeName);
            inwardDateText = view.findViewById(R.id.priceChangeInwardDate);
            sellPriceText = view.findViewById(R.id.priceChangeSellPrice);
            priceInput = view.findViewById(R.id.priceChangeNewPrice);
        }
    }

    @Override
    public int getItemCount() {
        // Counts stock rows, not products.
        return rows.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.row_price_change_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RowHolder row = (RowHolder) holder;
        final PriceChangestockspinner item = rows.get(position);
        row.serialText.setText(String.valueOf(position + 1));
        // Null values show as "-"; the selling price is converted with String.valueOf.
        row.nameText.setText(item.getProdName() == null ? "-" : item.getProdName());
        row.inwardDateText.setText(item.getInwardDate() == null ? "-" : item.getInwardDate());
        row.sellPriceText.setText(item.getSellPrice() == null ? "-" : String.valueOf(item.getSellPrice()));
        // A recycled row drops the watcher of the row it showed before, then shows this row's
        // pending price, if any.
        if (row.watcher != null) {
            row.priceInput.removeTextChangedListener(row.watcher);
        }
        // Without a match the field is cleared, so a recycled row never keeps the previous row's
        // text. The loop does not stop at the first match, so if two entries share an inward
        // detail id, the last one wins.
        String pending = "";
        for (PriceProductItem changed : priceProductList) {
            // Matching uses the inward detail id only, and a stored entry with a null id never
            // matches.
            if (changed.inwardDtlId != null && changed.inwardDtlId.equals(item.getInwardDtlId())) {
                pending = changed.sellPrice;
            }
        }
        // The old watcher is already removed at this point, so this setText does not call putPrice
        // for the row the holder showed before.
        row.priceInput.setText(pending);
        // Each bind creates a watcher bound to this row's item and stores it on the holder, for
        // the next bind to remove.
        row.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Called on every change, including when the field is emptied, with the raw text;
                // no parsing happens here.
                putPrice(item.getProdId(), item.getInwardDtlId(), s.toString());
            }
        };
        row.priceInput.addTextChangedListener(row.watcher);
    }
}
