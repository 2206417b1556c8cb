/*
 * Shows the products of a combo pack in a RecyclerView and builds a JSON summary of them. Each row
 * shows an item's serial number, ids, names and quantity, and has decrease and increase buttons.
 * Those buttons call removeListener.removeItem or increaseListener with the bound item and
 * position. When the user is an Employee on the "Combo Product" menu, the buttons are enabled or
 * disabled from the delete and update access flags. buildOfferJson reads the same items list, so
 * it reflects any change the listeners make to it.
 */
package app.raldania

import app.dialog.ProductViewBinder as ViewHolderClickListener
import com.google.gson.Gson
import app.viewmodel.ViewModelSaveAction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.BuyXProductDetail
import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivityAdd

/**
 * RecyclerView adapter for the products of a combo pack; the row actions
 * are enabled according to the employee's access rights.
 */
class ComboOfferAdapter(
    val items: ArrayList<BuyXProductDetail>,
    activity: RaldaNiaActivityAdd,
    private val userAccType: String,
    private val menuName: String,
    private val updateAccessStr: String,
    private val deleteAccessStr: String,
    private val removeListener: ViewModelSaveAction,
    private val increaseListener: ViewHolderClickListener
) : RecyclerView.Adapter<ComboOfferAdapter.ComboViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_itm_buyxandgetxlist, parent, false)
        // Every lateinit view field is assigned here, before any bind; reading one earlier would
        // throw UninitializedPropertyAccessException.
        return ComboViewHolder(view).apply {
            serialNo = view.findViewById(R.id.serialnumber)
            prodid = view.findViewById(R.id.prodid)
            prodname = view.findViewById(R.id.productname)
            variantName = view.findViewById(R.id.variantname)
            selectedQty = view.findViewById(R.id.selectedqty)
            decreaseQty = view.findViewById(R.id.decreasequantity)
            increaseQty = view.findViewById(R.id.increasequantity)
        }
    }

    override fun onBindViewHolder(holder: ComboViewHolder, position: Int) {
        val item = items[position]

        holder.serialNo.text = (position + 1).toString()
        // Null fields display as empty text, not as "null".
        holder.prodid.text = item.prodId ?: ""
        holder.prodname.text = item.concatprodName ?: ""
        holder.variantName.text = item.selectedPrVarientName ?: ""
        holder.selectedQty.text = item.defaultQty ?: ""

        // Permission-based enabling
        val empAccType = userAccType
        val empMenu = menuName
        // Both strings must match exactly; for any other account type or menu, the buttons keep
        // whatever enabled state they already have.
        val editEnabled = (empAccType == "Employee" && empMenu == "Combo Product")

        if (editEnabled) {
            // Only "Y" enables the button, so any other flag value, including an empty one,
            // disables it.
            holder.decreaseQty.isEnabled = deleteAccessStr == "Y"
        }
        if (editEnabled) {
            // The increase button follows the update flag while the decrease button follows the
            // delete flag.
            holder.increaseQty.isEnabled = updateAccessStr == "Y"
        }

        // The position captured at bind time is passed to the listener, so it reflects the row's
        // index as of that bind.
        holder.decreaseQty.setOnClickListener { removeListener.removeItem(position, item) }
        holder.increaseQty.setOnClickListener { increaseListener.invoke(item, position) }
    }

    /**
     * Gson uses the OfferSummary property names as JSON keys, and null fields become empty
     * strings. For example, an item with only prodId "P1" gives
     * [{"ProdId":"P1","VariantName":"","ComboQty":"","Stock":"","OnePc":""}], and an empty list
     * gives "[]".
     */
    fun buildOfferJson(): String {
        val summaries = ArrayList<OfferSummary>(items.size)
        for (item in items) {
            summaries.add(OfferSummary(
                item?.prodId ?: "",
                item?.selectedPrVarientName ?: "",
                item?.defaultQty ?: "",
                item?.stockavailablenew ?: "",
                item?.onePcsAvailable ?: ""
            ))
        }
        return Gson().toJson(summaries)
    }

    /**
     * The capitalised property names become the keys of the serialized JSON, so renaming them
     * changes the output.
     */
    data class OfferSummary(
        val ProdId: String,
        val VariantName: String,
        val ComboQty: String,
        val Stock: String,
        val OnePc: String
    )

    /**
     * As an inner class, each holder keeps a reference to its adapter.
     */
    inner class ComboViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var serialNo: TextView
        lateinit var prodid: TextView
        lateinit var prodname: TextView
        lateinit var variantName: TextView
        lateinit var selectedQty: TextView
        lateinit var decreaseQty: LinearLayout
        lateinit var increaseQty: LinearLayout
    }
}
