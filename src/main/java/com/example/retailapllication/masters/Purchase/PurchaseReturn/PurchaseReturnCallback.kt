/*
 * Retrofit callback that loads the purchase-return list into PurchaseReturnMain. On a successful
 * response it stores the rows on the activity. It then hides the list and shows emptyText when
 * there are no rows, or otherwise sets a new PurchaseReturnListAdapter on a vertical linear
 * layout. A failed call shows a short toast, and an unsuccessful response changes nothing.
 */
package com.example.retailapllication.masters.Purchase.PurchaseReturn

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchasereturnMain
import com.example.retailapllication.bean.PurchasereturnResponse
import app.api.ApiHelpers
import app.purchasereturn.PurchaseReturnListAdapter
import app.extensions.setLinearLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PurchaseReturnCallback(val activity: PurchaseReturnMain) : Callback<PurchasereturnMain> {

    override fun onResponse(
        call: Call<PurchasereturnMain>,
        response: Response<PurchasereturnMain>
    ) {
        if (ApiHelpers.isSuccessful(call,"call", response, "response")) {
            val dataList =
                response.body()?.getData() ?: ArrayList<PurchasereturnResponse>()
            activity.purchaseReturns = dataList
            // The list is read back from the activity property, and isNullOrEmpty also covers a
            // null value there.
            val list = activity.purchaseReturns
            if (list.isNullOrEmpty()){

                activity.returnrecyclerview.visibility=View.GONE
                activity.findViewById<View>(R.id.emptyText).visibility=View.VISIBLE

            }else{
                // Each successful non-empty load replaces any adapter that was set before.
                val adapter: PurchaseReturnListAdapter =PurchaseReturnListAdapter(activity,list)
                activity. returnrecyclerview.setHasFixedSize(true)
                setLinearLayout(RecyclerView.VERTICAL,activity. returnrecyclerview)
                activity.returnrecyclerview.adapter=adapter

            }
        }
    }
    override fun onFailure(call: Call<PurchasereturnMain>, t: Throwable) {
        Toast.makeText(activity,"responce is onfailure",Toast.LENGTH_SHORT).show()
    }
}
