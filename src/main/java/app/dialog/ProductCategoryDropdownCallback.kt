/*
 * Retrofit callback that loads product categories into two parallel lists on the screen, ids in
 * uomItems and labels in taxItems. It then gives the dropdown a fresh adapter over the labels and
 * a click listener that maps a pick back to its id. That listener relies on index i of both lists
 * describing the same category.
 */
package app.dialog

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.example.retailapllication.R
import com.example.retailapllication.bean.ProductCatSpinnerMain
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import com.google.android.material.textfield.TextInputLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Objects

/**
 * Fills the screen's parallel uomItems and taxItems lists from the category response and wires the
 * dropdown to them.
 */
class ProductCategoryDropdownCallback(
    private val screen: AddOrEditProdcutMaster,
    private val configView: AutoCompleteTextView,
    private val configLayout: TextInputLayout
) : Callback<ProductCatSpinnerMain> {
    override fun onResponse(
        call: Call<ProductCatSpinnerMain>,
        response: Response<ProductCatSpinnerMain>
    ) {
        // Non-success responses and failures leave the existing lists and adapter untouched.
        if (response.isSuccessful) {
            // Both lists are cleared together so index i in taxItems keeps matching index i in
            // uomItems.
            screen.uomItems.clear()
            screen.taxItems.clear()
            var name: String? = null
            // requireNonNull throws on a success reply with no body before any element is added,
            // which leaves both lists empty.
            for (element in (Objects.requireNonNull<ProductCatSpinnerMain?>(
                response.body()
            ).data)) {
                // A null element or null configId or configName throws here, leaving the lists
                // partly filled.
                screen.uomItems.add(element?.configId!!)
                // For data [{configId 4, configName Tea}, {configId 7, configName Coffee}] the
                // lists become [4, 7] and [Tea, Coffee]; name only ever holds the latest label.
                name = element.configName!!
                screen.taxItems.add(name)
            }
            // The adapter is given screen.taxItems, the same list the click listener searches with
            // indexOf.
            val adapter = ArrayAdapter(
                screen,
                R.layout.item_dropdown_text,
                R.id.text1,
                screen.taxItems
            )

            // Every successful reply installs a new adapter and listener, replacing those of any
            // earlier reply.
            configView.setAdapter<ArrayAdapter<*>>(adapter)
            configView.onItemClickListener =
                ProductCategoryDropdownClickListener(adapter, screen, configView, configLayout)
        }
    }

    /**
     * Network failures are ignored silently.
     */
    override fun onFailure(
        call: Call<ProductCatSpinnerMain>,
        t: Throwable
    ) {
    }
}
