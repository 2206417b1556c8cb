/*
 * Tests a cart map entry by comparing the inward detail id of its key's first stock detail with
 * that of the product given at construction. Both mode branches run the same comparison, so the
 * mode value does not change the result. The argument is cast to a Map.Entry keyed by
 * ProductNewCardRes, so only entries of such a map can be tested.
 */
package app.booking.handlers;

import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;

import java.util.Map;
import java.util.function.Predicate;

/**
 * Predicate used to find a cart entry that matches a particular inward
 * stock detail id.
 */
public final class EntryInwardIdPredicate implements Predicate {

    public final int mode;
    /**
     * Source of the id that every entry is compared against; it is read again on each test call.
     */
    public final TemplateSummaryData selectedProduct;

    public EntryInwardIdPredicate(TemplateSummaryData selectedProduct,int mode) {
        this.selectedProduct = selectedProduct;
        this.mode=mode;
    }

    @Override
    public boolean test(Object o) {
        String inwardId1, inwardId2;
        // Unchecked cast: any argument that is not a Map.Entry fails here with a
        // ClassCastException.
        Map.Entry<ProductNewCardRes, Integer> entry = (Map.Entry<ProductNewCardRes, Integer>) o;
        switch (mode) {
            case 0 ->{
                inwardId1 = ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) (entry.getKey()).getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId();
                inwardId2 = ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) selectedProduct.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId();
                // Exact, case-sensitive match; a null id on the entry's side would throw.
                return inwardId1.equals(inwardId2);
            }
            default -> {
                inwardId1 = ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) (entry.getKey()).getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId();
                inwardId2 = ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) selectedProduct.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId();
                return inwardId1.equals(inwardId2);
            }
        }
    }

}
