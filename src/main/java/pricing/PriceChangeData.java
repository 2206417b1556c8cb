/*
 * An abstract RecyclerView adapter that also collects price edits as Gson-serialisable items, at
 * most one per non-null inward row id. putPrice is the only writer here. It removes any item for
 * the row, then adds the new one unless the price is blank, so the list order follows the latest
 * edit.
 */
package pricing;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The price change screen's list of products (PriceChangeMain.priceChangeData): an adapter that
 * also keeps the new selling prices typed in it, which PriceChangeMain.submitPriceChanges sends
 * as "ProductDetails".
 */
public abstract class PriceChangeData extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** One changed price of one inward (stock) row, in the form the server reads. */
    public static final class PriceProductItem {
        @SerializedName("ProdId")
        public String prodId;
        @SerializedName("SellPrice")
        public String sellPrice;
        /**
         * adjComment defaults to an empty string, and the constructor leaves it that way.
         */
        @SerializedName("AdjComment")
        public String adjComment = "";
        @SerializedName("InwardDtlId")
        public String inwardDtlId;

        public PriceProductItem(String prodId, String sellPrice, String inwardDtlId) {
            this.prodId = prodId;
            this.sellPrice = sellPrice;
            this.inwardDtlId = inwardDtlId;
        }
    }

    /** Changed prices, one per inward row (a later edit of the same row replaces the earlier one). */
    protected final List<PriceProductItem> priceProductList = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so callers see later edits and can change the list
     * themselves.
     */
    public List<PriceProductItem> getPriceProductList() {
        return priceProductList;
    }

    /** Records the new price of an inward row; an empty price drops the change. */
    public void putPrice(String prodId, String inwardDtlId, String sellPrice) {
        for (int i = 0; i < priceProductList.size(); i++) {
            // Rows are matched by inwardDtlId only. A null id never matches, so each edit of a row
            // with a null id adds another item.
            if (priceProductList.get(i).inwardDtlId != null && priceProductList.get(i).inwardDtlId.equals(inwardDtlId)) {
                priceProductList.remove(i);
                break;
            }
        }
        // Example: "12.50 " is stored as "12.50", while "  " only removes the earlier change.
        if (sellPrice != null && !sellPrice.trim().isEmpty()) {
            priceProductList.add(new PriceProductItem(prodId, sellPrice.trim(), inwardDtlId));
        }
    }
}
