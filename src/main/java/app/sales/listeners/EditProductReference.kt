/*
 * Adapts SalesScreenMobile.editProduct to ProductCardAdapter.ProductCardQuantityListener. Each
 * editProduct call is forwarded unchanged to outer, and the FunctionAdapter side exposes a
 * reference to that method so that equality and hashing go through it.
 */
package app.sales.listeners

import app.sales.adapters.ProductCardAdapter
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class EditProductReference(val outer: SalesScreenMobile):
    ProductCardAdapter.ProductCardQuantityListener,
    FunctionAdapter {
    override fun editProduct(item: ProductNewCardRes, type: String, txt: String) {
        outer.editProduct(item,type,txt)
    }

    /**
     * A fresh reference to the three-argument editProduct bound to outer is built on each call;
     * the string gives its JVM signature.
     */
    override fun getFunctionDelegate(): Function<*> {
        return FunctionReferenceImpl(
            3, outer, SalesScreenMobile::class.java, "editProduct",
            "editProduct(Lcom/example/retailapllication/bean/new_api/ProductNewCardRes;Ljava/lang/String;Ljava/lang/String;)V",
            0
        )
    }

    // Two listeners are equal when they wrap the same function reference
    override fun equals(other: Any?): Boolean {
        return if (other is ProductCardAdapter.ProductCardQuantityListener && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else false
    }

    /**
     * Hashes the same delegate that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
