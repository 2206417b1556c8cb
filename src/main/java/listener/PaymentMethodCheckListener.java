/*
 * Handles the check box of one product row. Each toggle writes the state onto the product,
 * rebuilds the row's selection key from its first stock detail, and then adds that key to the
 * adapter's selectedKeys or removes it.
 */
package listener;

import android.widget.CompoundButton;

import app.adapter.ProductCheckAdapter;

import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.StockdetailNew;

import validation.ResponseValidator;

/**
 * Check box of a bill product in the extra-charge dialog (ProductCheckAdapter, kind 2): records
 * the check on the product and keeps the adapter's selectedKeys in step, under the same key the
 * adapter builds when it binds a checked row (inward detail id + one-piece flag).
 */
public final class PaymentMethodCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final ProductCheckAdapter adapter;
    public final TemplateSummaryData product;

    public PaymentMethodCheckListener(int kind, ProductCheckAdapter adapter, TemplateSummaryData product) {
        this.kind = kind;
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        product.setCheckbox(isChecked);
        // Only the first product detail, the first variant and the first stock entry form the key;
        // an empty list at any of these levels throws IndexOutOfBoundsException.
        StockdetailNew stock = ((ProdVariantDetail) ((ProductDetail) product.getProductDetail().get(0))
                .getProdVariantDetails().get(0)).getStockDetails().get(0);
        // Any value other than "Y" in any case, null included, becomes "N", so the key carries
        // only two possible flags.
        String flag = "Y".equalsIgnoreCase(product.getOnePcsAvailable()) ? "Y" : "N";
        String key = ResponseValidator.appendInwardDtlId(stock, new StringBuilder(), flag);
        // Unchecking removes the same string that checking adds, so the two stay matched only
        // while the stock id and the one-piece flag are unchanged between toggles.
        if (isChecked) {
            adapter.selectedKeys.add(key);
        } else {
            adapter.selectedKeys.remove(key);
        }
    }
}
