/*
 * Handles the Retrofit response for loading purchase orders on the Purchaseordermain screen. A
 * failed call only shows a short toast. A response that passes ResponseValidator replaces the
 * screen's purchaseOrders with the body's data, or with an empty list when the body or its data is
 * null. The screen then either shows a fresh PurchaseOrderAdapter in its RecyclerView or hides the
 * list and shows the empty icon.
 */
package app.purchase.supplier

import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import com.example.retailapllication.R

import com.example.retailapllication.bean.PurchaseorderMainget
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseordermain
import validation.ResponseValidator

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ui.purchase.PurchaseOrderAdapter

class PurchaseOrderLoadCallback(private val activity: Purchaseordermain) :
    Callback<PurchaseorderMainget> {

    override fun onFailure(
        call: Call<PurchaseorderMainget>,
        t: Throwable
    ) {
        Toast.makeText(activity, "suppliername function onfailure", Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(
        call: Call<PurchaseorderMainget>,
        response: Response<PurchaseorderMainget>
    ) {
        // An invalid response returns before touching the screen, so the previous list and
        // visibility stay as they were.
        if (!ResponseValidator.isValid(call, "call", response, "response")) return
        val data = response.body()?.data ?: mutableListOf()
        activity.purchaseOrders = data

        data.size

        if (!activity.purchaseOrders.isNullOrEmpty()) {

            activity.findViewById<View>(R.id.emptyIcon).visibility = View.GONE
            activity.recyclerView.visibility = View.VISIBLE

            // A new adapter and layout manager are set on every successful load, replacing
            // whatever was attached before.
            val adapter = PurchaseOrderAdapter(activity, activity.purchaseOrders)

            activity.recyclerView.setHasFixedSize(true)
            activity.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
            activity.recyclerView.adapter = adapter

        } else {
            // An empty result hides the list and shows the icon, the reverse of the branch above.
            activity.recyclerView.visibility = View.GONE
            activity.findViewById<View>(R.id.emptyIcon).visibility = View.VISIBLE
        }
    }
}
