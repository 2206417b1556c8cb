/*
 * Receives the Retrofit reply for coupon customer offers and shows it on the GenerateCoupons
 * screen. A 2xx reply stores its data list on owner.customers, then either fills the RecyclerView
 * or, when that list is null or empty, swaps the list for an empty-state image. HTTP errors and
 * transport failures both end in the same short toast.
 */
package app.coupons.ui

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.offers2.CouponCustomerAdapter
import com.example.retailapllication.R
import com.example.retailapllication.bean.CouponWiseOfferCustomerMainGet
import com.example.retailapllication.masters.Offers.CouponsOffer.GenerateCoupons
import java.util.Objects
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CouponOffersCallback(
    val owner: GenerateCoupons
) : Callback<CouponWiseOfferCustomerMainGet> {

    override fun onResponse(
        call: Call<CouponWiseOfferCustomerMainGet>,
        response: Response<CouponWiseOfferCustomerMainGet>
    ) {
        if (response.isSuccessful) {
            val body = response.body()
            // A missing body leaves customers null, which the check below treats the same as an
            // empty list.
            owner.customers = body?.data

            Objects.toString(response.raw())

            if (!owner.customers.isNullOrEmpty()) {
                val customerAdapter = CouponCustomerAdapter(owner, owner.customers)
                owner.recyclerView!!.setHasFixedSize(true)
                owner.recyclerView!!.setLayoutManager(LinearLayoutManager(owner))
                owner.recyclerView!!.setAdapter(customerAdapter)
                // Returning here skips the empty-state steps below, so the list stays visible.
                return
            }

            // No offers: hide the list and show the empty-state view
            owner.recyclerView?.visibility = View.GONE
            owner.findViewById<View>(R.id.imageView).visibility = View.VISIBLE
        } else {
            response.message()
            Toast.makeText(owner, "Failed to load offers", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs only when no HTTP response arrived, such as on a network error, while non-2xx replies
     * are handled by the else branch above.
     */
    override fun onFailure(call: Call<CouponWiseOfferCustomerMainGet>, t: Throwable) {
        Toast.makeText(owner, "Failed to load offers", Toast.LENGTH_SHORT).show()
    }
}
