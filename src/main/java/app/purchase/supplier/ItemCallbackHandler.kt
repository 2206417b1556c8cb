/*
 * Binds the purchase order screen's selected rows into a RecyclerView, pairing each item with the
 * variant at the same position to get its unit. Each bind also writes the row's product name, unit
 * and quantity back into the order screen's taxItems, discountItems and unitItems lists at that
 * position, so those lists follow what has been shown. Edit and delete clicks go to dispatcher
 * listeners that receive this adapter and a holder for the bound item. refresh tells the
 * RecyclerView that the whole data set has changed.
 */
package app.purchase.supplier

import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.offers.buyxgety.PaymentClickDispatcher
import app.click.DispatchingClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.Addviewcardlist
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseorderadd
import kotlin.jvm.internal.Ref
import app.util.ViewInflater

/**
 * selectedItems and selectedVariants are held by reference, and each row needs an entry at its
 * position in both lists.
 */
class ItemCallbackHandler(
    activity: Purchaseorderadd?,
    private val selectedItems: ArrayList<Any?>,
    private val selectedVariants: ArrayList<Any?>,
    purchaseOrderAdd: Purchaseorderadd?,
    userType: String,
    configName: String,
    updateAccess: String,
    deleteAccess: String,
    handler: (Any?, Int) -> Unit,
    callback: (Any?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val userType: String = userType
    val configName: String = configName
    val updateAccess: String = updateAccess
    val deleteAccess: String = deleteAccess
    @JvmField val handler: (Any?, Int) -> Unit = handler
    @JvmField val callback: (Any?) -> Unit = callback
    /** The order rows, as the screen removes them. */
    val items: ArrayList<Any?> get() = selectedItems

    /**
     * Call this after changing selectedItems or selectedVariants, because the adapter reads the
     * same lists and learns of changes no other way.
     */
    fun refresh() = notifyDataSetChanged()
    private val purchaseOrderAdd = purchaseOrderAdd

    override fun getItemCount(): Int {
        return selectedItems.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, "parent", R.layout.row_purchase_item, parent, false)
        return PurchaseItemViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates a PurchaseItemViewHolder.
        val vh = holder as PurchaseItemViewHolder

        val itemsList = selectedItems
        val variantsList = selectedVariants

        // If either list is too short for this position, the holder's text, enabled state and
        // listeners stay as they were. For example, with 3 items and 2 variants, position 2 is
        // left untouched.
        if (position >= itemsList.size || position >= variantsList.size) return

        // Permission checks
        if (userType == "Employee") {
            // Only Employee users on the Purchase Order config have their buttons set here, and
            // for anyone else the enabled state is never changed in this method.
            if (configName == "Purchase Order") {
                val deleteButton = vh.deleteButton
                // The flag must be exactly "Y", so any other value, such as "N" or "y", disables
                // the button.
                if (deleteAccess == "Y") {
                    deleteButton.isEnabled = true
                } else {
                    deleteButton.isEnabled = false
                }
            }
        }
        if (userType == "Employee") {
            if (configName == "Purchase Order") {
                val editButton = vh.editButton
                if (updateAccess == "Y") {
                    editButton.isEnabled = true
                } else {
                    editButton.isEnabled = false
                }
            }
        }
        // Shared holder for the bound item, handed to both click listeners
        val selectedItemsData = Ref.ObjectRef<Any?>()
        // A new ObjectRef is made on every bind, so listeners from an earlier bind of this holder
        // keep the item they were created with.
        selectedItemsData.element = itemsList[position]

        // Throws ClassCastException if the variant list holds anything other than SelectedVariant.
        val variant = variantsList[position] as SelectedVariant

        // Row numbers shown are 1-based, so position 0 displays 1.
        val index = position + 1
        vh.indexText.text = index.toString()
        val productName = (selectedItemsData.element as Addviewcardlist).selectproductname
        vh.productNameText.text = (selectedItemsData.element as Addviewcardlist).selectproductname
         vh.uomText.text = variant.uom
        val qty = (selectedItemsData.element as Addviewcardlist).selectqty
        vh.qtyText.text = (selectedItemsData.element as Addviewcardlist).selectqty


        // Record the bound row on the order screen
        val taxArray = purchaseOrderAdd!!.taxItems
        val discountArray = purchaseOrderAdd.discountItems
        val unitArray = purchaseOrderAdd.unitItems
        // An existing slot is overwritten and a position equal to the size is appended. For
        // example, with size 2, position 2 lands at index 2. Indexes therefore match positions
        // only when rows are first bound in ascending order.
        if (position < taxArray.size) taxArray[position] = productName else taxArray.add(productName)
        taxArray.toString()
        if (position < discountArray.size) discountArray[position] = variant.uom else discountArray.add(variant.uom)
        discountArray.toString()
        if (position < unitArray.size) unitArray[position] = qty else unitArray.add(qty)
        unitArray.toString()


        // Edit button listener
        vh.editButton.setOnClickListener(DispatchingClickListener(this,selectedItemsData,position,6))

        // Delete button listener
        vh.deleteButton.setOnClickListener( PaymentClickDispatcher(27,this,selectedItemsData))
    }


    /**
     * The row's six views are looked up once when the holder is created, so each bind only sets
     * text, enabled state and listeners.
     */
    class PurchaseItemViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        val indexText: TextView = itemView.findViewById(R.id.serialNoText)
        val productNameText: TextView = itemView.findViewById(R.id.productText)
        val uomText: TextView = itemView.findViewById(R.id.uomText_2)
        val qtyText: TextView = itemView.findViewById(R.id.qtyText_3)
        val editButton: ImageView = itemView.findViewById(R.id.statusIcon_2)
        val deleteButton: ImageView = itemView.findViewById(R.id.deleteButton)
    }
}
