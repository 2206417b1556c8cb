package app.purchase.listeners

import android.view.View
import android.widget.AdapterView

import com.example.retailapllication.bean.PurchaseentryTaxResponce
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd

class TaxItemClickListener(
    private val list: List<String?>,
    private val map: Map<String?, PurchaseentryTaxResponce>,
    private val entry: Purchaseentryadd
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position indexes the adapter's current (possibly filtered) rows, so read the name from the adapter.
        val configId = map[parent?.getItemAtPosition(position)?.toString() ?: list[position]]?.configId
        // Throws if the name has no map entry or its configId is null.
        entry.taxConfigId = configId!!
    }
}
