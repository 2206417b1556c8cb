/*
 * Passes each variant chosen in a ProductVariantAdapter on to
 * SalesScreenMobile.showVariantSelection, adding the activity given at construction; the variant
 * and product id may be null and are forwarded unchanged.
 */
package app.sales.listeners

import app.sales.adapters.ProductVariantAdapter
import com.example.retailapllication.bean.new_api.ProdVariantDetail
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile

class SelectedVariantFunction(val activity: SalesScreenMobile) : ProductVariantAdapter.VariantSelectListener {
    override fun onVariantSelected(
        prodVariant: ProdVariantDetail?,
        product: ProductNewCardRes,
        prodId: String?
    ) {
        SalesScreenMobile.showVariantSelection(activity, prodVariant, product, prodId)
    }
}
