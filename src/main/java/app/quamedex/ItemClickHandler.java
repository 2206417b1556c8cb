/*
 * Writes the picked suggestion into the product field and hides the keyboard. The constructor only
 * stores its arguments.
 */
package app.quamedex;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.example.retailapllication.masters.sales_screen_mobile.masters.addoreditquantity.AddOrEditQunatityAddPages;

import java.util.List;
import java.util.Map;

/**
 * The product pick of the second add/edit quantity page (kind 5, set by app.retail.callback.ApiCallback
 * 17): positions follow the dropdown's current, possibly filtered, suggestions; the picked name is shown
 * without filtering again and the keyboard closes. The map holds the product of each name.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final List<String> names;
    public final Map<String, ?> products;
    public final AddOrEditQunatityAddPages page;
    public final int kind;

    public ItemClickHandler(List<String> names, Map<String, ?> products, AddOrEditQunatityAddPages page, int kind) {
        this.names = names;
        this.products = products;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The text comes from parent, which holds the dropdown's filtered items, so it matches the
        // row that was tapped. Passing false to setText keeps the filter from opening the dropdown
        // again.
        page.productAutoComplete.setText(String.valueOf(parent.getItemAtPosition(position)), false);
        // The product field's window token tells the input method which window's keyboard to
        // close.
        InputMethodManager imm = (InputMethodManager) page.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(page.productAutoComplete.getWindowToken(), 0);
    }
}
