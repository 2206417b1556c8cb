/*
 * When a sub category is picked from the dropdown, looks up its record by the shown name, stores
 * its configId as the screen's brandId, clears the brand field and requests the product brands for
 * that id, with BrandSpinnerCallback handling the result.
 */
package app.purchase.listeners

import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.example.retailapllication.bean.ProductSubCatSpinnerResponse
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd
import app.api.RetailApiRetrofit

class SubCategoryItemClick(
    private val adapter: ArrayAdapter<String>,
    private val brandMap: Map<String, ProductSubCatSpinnerResponse>,
    private val purchaseEntry: Purchaseentryadd
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>?,
        v: android.view.View?,
        position: Int,
        id: Long
    ) {

        val selectedName = adapter.getItem(position)
        // A name with no entry in brandMap gives null, so brandId becomes 0 and brands are
        // requested with 0.
        val selectedBrand = brandMap[selectedName]
        val selectedName2 = selectedBrand?.configName
        purchaseEntry.brandId = selectedBrand?.configId ?: 0

        // Clearing the brand text drops a brand chosen under the previous sub category.
        purchaseEntry.selectbrandspinner.text.clear()

        // Load brands for the selected sub category
        RetailApiRetrofit.getInstance()
        RetailApiRetrofit.createService()
            .getProductBrandByConfigId(
                "Product Brand",
                "M",
                purchaseEntry.brandId
            )
            .enqueue(
                BrandSpinnerCallback(purchaseEntry)
            )
    }
}
