/*
 * Handles the replies of two different requests with one Retrofit callback, picked by kind: kind 0
 * expects a config list and any other kind expects a supplier list. Each case writes one value
 * straight onto the sales screen's fields, productConfigId or selectedMode. The screen should read
 * a field only after the matching call has answered, since nothing else signals completion.
 */
package app.sales.listeners

import com.example.retailapllication.bean.ConfigMasterMainGet
import com.example.retailapllication.bean.ProductSpinnerSupplierMain
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConfigResponseCallback<T>(
    private val kind: Int,
    private val screen: SalesScreenMobile
) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            0 -> {
                if (response.isSuccessful) {
                    // For kind 0 a successful reply must carry a non-null config body; the cast
                    // and !! throw otherwise.
                    val body = response.body()!! as ConfigMasterMainGet
                    for (i in body.data.indices) {
                        val data = (response.body()!! as ConfigMasterMainGet).data[i]
                        // Exact, case-sensitive match; if two entries are named Product, the later
                        // configId overwrites the earlier.
                        if (data.configName == "Product") {
                            screen.productConfigId = (response.body()!! as ConfigMasterMainGet).data[i].configId.toInt()
                        }
                    }
                }
            }
            else -> if (response.isSuccessful) {
                // A null supplier body leaves selectedMode unchanged.
                val supplierBody = response.body() as ProductSpinnerSupplierMain?
                if (supplierBody != null) {
                    for (suppData in supplierBody.data) {
                        // Ignores case, so "SELF" also matches; the id is stored as text and the
                        // last matching supplier wins.
                        if (suppData.suppName.equals("Self", true)) {
                            screen.selectedMode = suppData.suppId.toString()
                        }
                    }
                }
            } else {
                response.message()
            }
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            0 -> {
                val url = call.request().url
                t.toString()
                url.toString()
            }
            else -> {
                t.localizedMessage
            }
        }
    }
}
