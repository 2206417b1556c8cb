/*
 * Retrofit callback that stores each product's balance quantity, as a string, in
 * activity.productStock keyed by product id. It then pushes those values into the details of an
 * invoice that has already been picked.
 */
package purchasereturn

import app.serial.ResultHandler
import com.example.retailapllication.bean.PurchaseprodnameMain
import com.example.retailapllication.masters.Purchase.PurchaseReturn.PurchaseReturnAdd
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The branch's active products on the purchase return screen: their stock on hand, by product id,
 * bounds what a return may take (ProdDetail.getStock, read by the add button).
 */
class PurchaseReturnProductsCallback(private val activity: PurchaseReturnAdd) : Callback<PurchaseprodnameMain> {

    override fun onResponse(call: Call<PurchaseprodnameMain>, response: Response<PurchaseprodnameMain>) {
        if (!response.isSuccessful) return
        for (product in response.body()?.data.orEmpty()) {
            // continue skips a product that has no balance or no id. A repeated id keeps the last
            // balance seen.
            val stock = product.balanceQty?.toString() ?: continue
            activity.productStock[product.prodId ?: continue] = stock
        }
        // Covers an invoice picked before this response arrived. Details with no stored stock keep
        // their current value.
        for (detail in activity.productList) {
            activity.productStock[detail.prodId ?: ""]?.let { detail.stockAvailable = it }
        }
    }

    override fun onFailure(call: Call<PurchaseprodnameMain>, t: Throwable) {
        ResultHandler.logFailure(call, t)
    }
}
