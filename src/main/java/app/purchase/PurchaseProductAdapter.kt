/*
 * Shows the products added to a purchase entry as editable cards in a RecyclerView. Each bind
 * fills one card from one PurchaseprodnameResponce. It also wires the card's remove button, text
 * watchers and discount-unit spinner to that product. The watchers and listeners get the holder,
 * this adapter and the product, and they call back into recalculateTotals. recalculateTotals sums
 * the whole list and hands the result to the page through totalsCallback. The products list is
 * shared with the page, which clears it directly after a save.
 */
package app.purchase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.offers.buyxgety.ActionClickListener

import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchaseprodnameResponce
import com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster.PurchaseMasterAddPage

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * totalsCallback receives the summed amount and quantity each time recalculateTotals runs.
 * listener is told about each removed product.
 */
class PurchaseProductAdapter(
    val page: PurchaseMasterAddPage,
    val products: ArrayList<PurchaseprodnameResponce>,
    val totalsCallback: (totalAmount: Double, totalQty: Double) -> Unit,
    val listener: ItemChangeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var filterText: String? = ""
    var charges = ArrayList<String>()
    var prodTaxAmount = ArrayList<String>()
    var utilizeAmount = LinkedHashMap<String, Double>()
    var unitOptions = ArrayList<String>()

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(page)
            .inflate(R.layout.purchase_entry_item_product_card, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always works because onCreateViewHolder returns only ProductViewHolder.
        val vh = holder as ProductViewHolder
        val product = products[position]

        // 1) Product name + variant
        vh.productName.text = product.prodName + " (" + product.prodvarientname + ")"
        vh.totalAmount.text = product.totalamount.toString()
        // A null quantity shows as an empty label.
        vh.quantityText.text = product.quantity ?: ""

        // 3) Prefill EditTexts, once the watchers of the row's earlier bind are gone (they would
        // write this row's texts into the product it showed before)
        vh.watchers.forEach { (field, watcher) -> field.removeTextChangedListener(watcher) }
        // No watcher is attached at this point, so prefilling does not fire the quantity, rate or
        // discount handlers or write back into the product.
        vh.rateInput.setText(product.amount)
        // The discount goes into searchInput (et_search), which is also the field the discount
        // watcher is attached to below.
        vh.searchInput.setText(product.discount)
        vh.mrpInput.setText(product.mrp?.toString() ?: "")
        vh.quantityInput.setText(product.quantity?.toString() ?: "")
        vh.sellPriceInput.setText(product.sellPrice?.toString() ?: "")
        vh.wholesalePriceInput.setText(product.whSalePrice.toString() ?: "")
        vh.batchInput.setText(product.batchRef)
        vh.hsnInput.setText(product.hsnCode)

        // 4) Remove button
        vh.removeButton.setOnClickListener {
            // adapterPosition is read at click time, so the removal uses the row's current
            // position, not its position when it was bound.
            products.removeAt(vh.adapterPosition)
            // A full refresh rebinds every visible row, and each rebind sums the totals again.
            notifyDataSetChanged()
            // The product captured at bind time is the one passed to the listener after it has
            // left the list.
            listener.onChange(product)
            recalculateTotals()
        }

        // 5) Price edit area click
        vh.priceTapArea.setOnClickListener {
            openPriceEditPanelForItem(vh)
        }

        vh.priceTapArea.post {
            repositionDimmedViewForProduct(vh)
        }

        // 6) Recalculate totals
        recalculateTotals()

        // 7) Quantity, Rate, Discount watchers
        vh.watchers = listOf(vh.quantityInput to QuantityTextWatcher(vh, this, product), vh.rateInput to AmountTextWatcher(vh, this, product),
            vh.searchInput to DiscountTextWatcher(vh, this, product))
        // Each watcher captures this bind's product, and the pairs are kept on the holder so that
        // the holder's next bind can detach them before prefilling.
        vh.watchers.forEach { (field, watcher) -> field.addTextChangedListener(watcher) }

        // ----- Unit spinner & discount picker -----

        // Discount unit options, rebuilt on every bind
        val suggestions = listOf("\u20b9", "%")
        // unitOptions is one field shared by all rows, so after each bind it holds the list of the
        // row bound last.
        unitOptions = ArrayList(suggestions)

        vh.unitSpinner.adapter = ArrayAdapter(page, R.layout.custom_spinner_item, unitOptions)
        // The listener is set after the adapter and is tied to this row's product.
        vh.unitSpinner.onItemSelectedListener =
            DiscountTypeListener(vh, this, product)

        // Discount unit row click
        vh.unitRow.setOnClickListener(
            ActionClickListener(
                this,
                product,
                vh, 4
            )
        )
    }

    /**
     * Sums totalamount and quantity across every product by parsing their text. A null or
     * non-numeric value counts as 0. For example, amounts "120.5", null and "abc" give 120.5, and
     * quantities "2" and "3" give 5.0.
     */
    fun recalculateTotals() {
        var totalAmount = 0.0
        products.forEach { p ->
            totalAmount += (p.totalamount?.toString()?.toDoubleOrNull() ?: 0.0)
        }
        var totalQty = 0.0
        products.forEach { p ->
            totalQty += (p.quantity?.toString()?.toDoubleOrNull() ?: 0.0)
        }
        // This runs even for an empty list, and then reports (0.0, 0.0).
        totalsCallback(totalAmount, totalQty)
    }

    private fun openPriceEditPanelForItem(vh: ProductViewHolder) {
    }

    private fun repositionDimmedViewForProduct(vh: ProductViewHolder) {
    }

    /**
     * Views are looked up once when the holder is created and then reused across binds.
     */
    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowContainer: LinearLayout = itemView.findViewById(R.id.row_container)
        val removeButton: ImageView = itemView.findViewById(R.id.removeIcon)

        val leftActions: LinearLayout = itemView.findViewById(R.id.left_actions)
        val editIcon: ImageView = itemView.findViewById(R.id.edit_icon)

        // price block you tap to open panel
        val priceTapArea: LinearLayout = itemView.findViewById(R.id.price_click)
        val totalAmount: TextView = itemView.findViewById(R.id.total_amount)

        val productName: TextView = itemView.findViewById(R.id.tv_product_name)
        val quantityText: TextView = itemView.findViewById(R.id.tv_qty_label)
        val rateInput: EditText = itemView.findViewById(R.id.et_rate)
        val mrpInput: EditText = itemView.findViewById(R.id.et_mrp)
        val quantityInput: EditText = itemView.findViewById(R.id.et_qty)
        val sellPriceInput: EditText = itemView.findViewById(R.id.et_sell)
        val wholesalePriceInput: EditText = itemView.findViewById(R.id.et_wholesale)
        val discountInput: EditText = itemView.findViewById(R.id.et_discount)

        val batchInput: EditText = itemView.findViewById(R.id.et_batch_ref)
        val hsnInput: EditText = itemView.findViewById(R.id.et_hsn)

        val markupInput: EditText = itemView.findViewById(R.id.et_markup)
        val searchInput: EditText = itemView.findViewById(R.id.et_search)

        val unitSpinner: Spinner = itemView.findViewById(R.id.spinner_discount_unit)

        val unitRow: LinearLayout = itemView.findViewById(R.id.row_amount)

        /**
         * The watcher pairs from the latest bind; the list is empty until the first bind.
         */
        var watchers: List<Pair<EditText, android.text.TextWatcher>> = emptyList()


    }
}
