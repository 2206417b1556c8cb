/*
 * Watches a preorder quantity field and, after each edit, sends the parsed quantity with the
 * product's inward detail id to the owner's parent page, then stores it in the owner's cache under
 * that product detail.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.retailapllication.bean.PreorderProductDetail;

public final class QuantityTextWatcher implements TextWatcher {
    public final PreorderProductAdapter owner;
    public final PreorderProductDetail detail;

    public QuantityTextWatcher(PreorderProductAdapter owner, PreorderProductDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        PreorderProductDetail detail = this.detail;
        PreorderProductAdapter owner = this.owner;
        String text = s.toString().trim();
        // Blank text and text that is not an int, such as 2.5 or 99999999999, change nothing; " 12
        // " trims to 12.
        if (!text.isEmpty()) {
            try {
                int qty = Integer.parseInt(text);
                owner.parentPage.onQuantityChanged(qty, detail.getInwardDtlId());
                owner.cache.put(detail, qty);
            } catch (NumberFormatException ignored) {
            }
        }
    }
}
