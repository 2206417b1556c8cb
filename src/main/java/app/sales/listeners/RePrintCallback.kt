/*
 * Shows the reprint list from the server reply and lets a tapped receipt start a reprint. On
 * success it replaces the screen's printList and puts a new ReprintAdapter on the RecyclerView
 * held in the shared reference. A tap makes that receipt and its tax details the only current
 * selection, then requests USB printer permission through a ReprintUsbPermissionReceiver stored in
 * the screen's broadcastReceiver. Failed calls and unsuccessful replies leave the list and adapter
 * untouched.
 */
package app.sales.listeners

import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.printing2.ReceiptBuilder
import app.sales.adapters.ReprintAdapter
import com.example.retailapllication.bean.RePrintMainGet
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RePrintCallback(
    private val screen: SalesScreenMobile,
    private val recyclerHolder: Ref.ObjectRef<RecyclerView>,
    private val activity: androidx.appcompat.app.AlertDialog,
    private val filter: String?
) : Callback<RePrintMainGet> {

    override fun onFailure(call: Call<RePrintMainGet>, t: Throwable) {
    }

    override fun onResponse(call: Call<RePrintMainGet>, response: Response<RePrintMainGet>) {
        if (response.isSuccessful) {
            // Clearing empties the old list object itself, so anything still sharing it, such as
            // an earlier adapter, sees it empty before printList points at the new data.
            screen.printList.clear()
            val body = response.body()!!
            screen.printList = body.data
            screen.printList.size

            // The reference is read only when the reply arrives, so its element must hold the view
            // by then.
            val recycler = recyclerHolder.element
            recycler.setHasFixedSize(true)
            recycler.layoutManager = LinearLayoutManager(screen)

            screen.reprintadapter = ReprintAdapter(
                screen,
                screen.printList,
                activity,
                filter.toString(),
                { resBodyItem, type ->
                    for (detail in resBodyItem.productDetails) {
                        detail.prodName
                    }
                    // Each tap replaces the earlier pick and its taxes: the print takes the first.
                    screen.selectedReprints.clear()
                    screen.selectedReprints.add(resBodyItem)
                    // Taxes are replaced in place on the screen's own list, so holders of that
                    // list see the new values.
                    val list = screen.reprintTaxDetails
                    list.clear()
                    list.addAll(resBodyItem.taxDetails)
                    // Without a registered receiver the user only gets a toast, though the tapped
                    // receipt stays selected.
                    if (screen.isReceiverRegistered) {
                        val usbPermissionReceiver = ReprintUsbPermissionReceiver(screen)
                        screen.broadcastReceiver = usbPermissionReceiver
                        ReceiptBuilder.requestUsbPermission(screen, usbPermissionReceiver)
                    } else {
                        Toast.makeText(screen, "please connect printer", Toast.LENGTH_SHORT).show()
                    }
                },
                RePrintSelectHandler(screen)
            )

            recycler.adapter = screen.reprintadapter
        }
    }
}
