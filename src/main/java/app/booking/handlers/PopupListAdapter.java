/*
 * A single predicate class whose meaning depends on mode. Modes 0 and 1 treat the argument as a
 * cart map entry and the stored value as the selected product, matching on the inward detail id of
 * the first stock detail. Every other mode treats the argument as a FilterKey and the value as an
 * EntryFilter. The type of the value must therefore fit the mode, or the casts fail.
 */
package app.booking.handlers;

import app.filter.EntryFilter;
import common.FilterKey;

import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;

import java.util.Map;
import java.util.function.Predicate;

/**
 * Predicate chosen by mode: modes 0 and 1 match a cart entry against the
 * selected product's inward id; any other mode counts the keys the filter
 * accepts.
 */
public final class PopupListAdapter implements Predicate {

    public final int mode;
    /**
     * Holds a TemplateSummaryData for modes 0 and 1, and an EntryFilter for any other mode.
     */
    public final Object value;

    public PopupListAdapter(Object value, int mode) {
        this.value = value;
        this.mode = mode;
    }

    @Override
    public boolean test(Object o) {
        // Cases 0 and 1 are identical and give the same answer for the same entry.
        return switch (mode) {
            case 0 -> {
                Map.Entry<ProductNewCardRes, Integer> entry = (Map.Entry<ProductNewCardRes, Integer>) o;
                TemplateSummaryData selectedProduct = (TemplateSummaryData) value;
                String id1 = ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) entry.getKey().getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId();
                String id2 = ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) selectedProduct.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId();
                yield id1.equals(id2);
            }
            case 1 -> {
                Map.Entry<ProductNewCardRes, Integer> entry = (Map.Entry<ProductNewCardRes, Integer>) o;
                TemplateSummaryData selectedProduct = (TemplateSummaryData) value;
                String id1 = ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) entry.getKey().getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId();
                String id2 = ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) selectedProduct.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId();
                yield id1.equals(id2);
            }
            // acceptedCount is incremented only when accept returns true, because &&
            // short-circuits. For example, three keys with two accepted raise the count by 2 and
            // yield true twice.
            default -> ((EntryFilter) value).accept((FilterKey) o, null) && ++((EntryFilter) value).acceptedCount > 0;
        };
    }
}
