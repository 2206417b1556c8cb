/*
 * Passes a product card's delete action and its message straight to the sales screen's
 * deletedProduct, so ProductCardAdapter depends only on its listener interface.
 */
package app.sales.listeners

import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import app.sales.adapters.ProductCardAdapter

class DeletedProductListener(private val sm: SalesScreenMobile) : ProductCardAdapter.ProductCardOptionsListener{

    override fun deletedProduct(productDatum: ProductNewCardRes, message: String){
        sm.deletedProduct(productDatum, message)
    }
}
