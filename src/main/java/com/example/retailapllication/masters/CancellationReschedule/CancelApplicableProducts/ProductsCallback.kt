package com.example.retailapllication.masters.CancellationReschedule.CancelApplicableProducts

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.retailapllication.bean.ProductWiseOfferMain
import com.example.retailapllication.bean.ProductWiseOfferRes
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ProductsCallback : Callback<ProductWiseOfferMain?> {
    private val activity: CancelApplicableProducts

     constructor(activity: CancelApplicableProducts){
        this.activity = activity
    }

    override fun onResponse(
        call: Call<ProductWiseOfferMain?>,
        response: Response<ProductWiseOfferMain?>
    ) {
        if (response.isSuccessful()) {
            val productsResponse = response.body()
            // A reply with no body or null data gives an empty list, so the RecyclerView is still
            // made visible but has no rows.
            if (productsResponse != null && productsResponse.getData() != null) {
                activity.productOffers = productsResponse.getData()
            } else {
                activity.productOffers = ArrayList<ProductWiseOfferRes>()
            }

            // Initialize selectionStates here
            val size = activity.productOffers.size
            // One false entry per offer; for example, 4 offers give [false, false, false, false].
            // ProductAdapter reads this list by row position, so its length must match the offer
            // count.
            val list = ArrayList<Boolean>(size)
            for (i in 0..<size) {
                list.add(false)
            }
            activity.selectedItems = list

            // Set up the adapter
            activity.service = ProductAdapter(activity.productOffers, activity.selectedItems)
            val layoutManager = LinearLayoutManager(activity)
            activity.recyclerViewAllProducts.setLayoutManager(layoutManager)
            activity.recyclerViewAllProducts.setAdapter(activity.service)
            activity.recyclerViewAllProducts.setVisibility(View.VISIBLE)
        } else {
            val errorBody = response.message()
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only a toast is shown here, so any list attached by an earlier reply stays on screen.
     */
    override fun onFailure(call: Call<ProductWiseOfferMain?>, t: Throwable) {
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
    }
}
