/*
 * Binds each quotation product to a row: onCreateViewHolder looks up the row's views once, and
 * onBindViewHolder fills them from the item, attaches fresh QuantityWatcher and SellPriceWatcher
 * instances, recomputes tax, bill and net amounts and reports the amount through
 * updateTotalAmount. The bind and the watchers write into the same PurchaseprodnameResponce
 * objects held in the list. ProductEntry turns one item into the field names the save request
 * uses.
 */
package app.clicks2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.offers.buyxgety.ActionHandler
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchaseprodnameResponce
import com.example.retailapllication.masters.Purchase.purchasemaster.Purchasequotationmain
import kotlin.jvm.internal.Ref
import com.google.gson.annotations.SerializedName

/**
 * The user type, screen name and delete-access flag only affect whether the edit icon is enabled;
 * the item list is kept as given, not copied, so changes made to it elsewhere show here.
 */
class QuotationAdapter(private val master: Purchasequotationmain, items: ArrayList<PurchaseprodnameResponce>, activity: Purchasequotationmain, UserTypeName: String, Configname: String, Deleteaccess: String, listActionCallback: ActionHandler) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Same list object as items; getItemCount and onBindViewHolder read it through this field.
     */
    private var it: ArrayList<PurchaseprodnameResponce> = items
    val activity = activity
    private var userTypeName=UserTypeName
    private var progressName=Configname
    private var deleteAccess=Deleteaccess
    @JvmField var itemCallback: ActionHandler = listActionCallback
    @JvmField val items: ArrayList<PurchaseprodnameResponce> = items
    val productList get() = items

    override fun getItemCount(): Int {
        return it!!.size
    }
    /**
     * Each view is looked up once here and kept on the holder, so binding never searches the
     * layout again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_product, parent, false)
        val yrkxk = QuotationViewHolder(itemView)
        yrkxk.indexText =  itemView.findViewById<TextView>(R.id.indextext)
        yrkxk.nameText =  itemView.findViewById<TextView>(R.id.prodtext)
        yrkxk.quantityInput =  itemView.findViewById<EditText>(R.id.quantitytext)
        yrkxk.hsnText =  itemView.findViewById<TextView>(R.id.hsn)
        yrkxk.uomText =  itemView.findViewById<TextView>(R.id.uomtext)
        yrkxk.actionView =  itemView.findViewById<TextView>(R.id.actiontext)
        yrkxk.sellPriceInput=itemView.findViewById<EditText>(R.id.eprice)
        yrkxk.discountInput=itemView.findViewById<EditText>(R.id.eAmount)
        yrkxk.amountText=itemView.findViewById<TextView>(R.id.eTotal)
        yrkxk.taxPercentText =  itemView.findViewById<TextView>(R.id.taxper)
        yrkxk.taxNameText=itemView.findViewById<TextView>(R.id.txtvat)
        yrkxk.editIcon=itemView.findViewById<ImageView>(R.id.edit)
        val layout=itemView.findViewById<LinearLayout>(R.id.lintotal)

        return yrkxk

    }
    /**
     * The two watcher fields remember what was attached at the last bind, so the next bind can
     * detach them before attaching new ones.
     */
    inner class QuotationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var nameText: TextView
        lateinit var quantityInput: EditText
        lateinit var indexText: TextView
        lateinit var hsnText: TextView
        lateinit var uomText: TextView
        lateinit var actionView: TextView
        lateinit var sellPriceInput:EditText
        lateinit var discountInput:EditText
        lateinit var amountText: TextView
        lateinit var taxPercentText: TextView
        lateinit var taxNameText: TextView
        lateinit var editIcon: ImageView
        var quantityWatcher: QuantityWatcher? = null
        var priceWatcher: SellPriceWatcher? = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as QuotationViewHolder
        val items = it
        if (position < items!!.size) {
            // Fresh per bind: the two watchers of this bind share total and quantity with each
            // other but not with those of earlier binds.
            val total = Ref.IntRef()
            val discounttotal = Ref.IntRef()
            val nettotal = Ref.IntRef()
            val quantity= Ref.ObjectRef<String>()
            quantity.element = ""
            val item: PurchaseprodnameResponce = items[position]

            viewHolder.indexText.text = (position + 1).toString()

            val fullName = "${item.prodName} (${item.prodvarientname})"
            viewHolder.nameText.text = fullName

            viewHolder.hsnText.text= item.hsnCode
            viewHolder.uomText.text = item.uomName
            // Shown as a whole number: 12.5 becomes 12.
            viewHolder.taxPercentText.text = item.taxPercentage.toDouble().toInt().toString()
            viewHolder.taxNameText.text=item.taxName.toString()

            val isEmployee = userTypeName == "Employee"

            val editIcon = viewHolder.editIcon
            // Employees on this screen need delete access to use the edit icon
            if (isEmployee && progressName=="Purchase Quotation") {
                // For other user types or screens the icon's enabled state is not touched here.
                if (deleteAccess=="Y") editIcon.isEnabled = true else editIcon.isEnabled =false
            }
            // The watchers of the row's earlier bind go first, so a recycled row's texts and edits
            // reach only the item it shows now.
            viewHolder.quantityInput.removeTextChangedListener(viewHolder.quantityWatcher)
            viewHolder.sellPriceInput.removeTextChangedListener(viewHolder.priceWatcher)
            // Set while no watcher is attached, so filling in the stored quantity neither
            // recomputes the row nor clears its discount.
            viewHolder.quantityInput.setText(item.quantity)
            viewHolder.quantityWatcher = QuantityWatcher(item, total, quantity,viewHolder,this@QuotationAdapter)
            viewHolder.quantityInput.addTextChangedListener(viewHolder.quantityWatcher)
            // Also set before its watcher is attached; the price is shown truncated, so 99.9
            // displays as 99.
            viewHolder.sellPriceInput.setText(item.sellPrice.toDouble().toInt().toString())
            viewHolder.priceWatcher = SellPriceWatcher(item, total, quantity,viewHolder,this@QuotationAdapter)
            viewHolder.sellPriceInput.addTextChangedListener(viewHolder.priceWatcher)

            val priceAfterDis = item.prodvarientname
            // A missing or non-numeric stored amount counts as 0.
            val price = item.amount.toString().toDoubleOrNull() ?: 0.0
            // The row's amount starts from its stored amount, so a rebind keeps it.
            total.element = price.toInt()
            val tax = item.taxPercentage.toString().toDoubleOrNull() ?:0.0
            // Tax on the stored amount, e.g. 1000 at 18 percent gives 180, stored as a truncated
            // integer string.
            val taxamt=price*tax/100
            item.taxamt = taxamt.toInt().toString()
            // A null or unparsable discount is taken as 0.
            val netvalue=if (item.discount != null) {
                item.discount!!.toDoubleOrNull()?:0.0
            } else {
                0.0
            }
            // Discount is zero here unless a negative value was stored.
            if(netvalue<=0.0)
            {
                // With amount 1000, tax 180 and discount 0: bill 1180, net 1000, amount stays
                // 1000. A negative discount raises all three.
                item.billamt=(total.element+taxamt-netvalue).toInt().toString()
                item.netamt=(total.element-netvalue).toInt()
                total.element=(total.element-netvalue).toInt()
                item.amount=total.element.toString()
                viewHolder.amountText.setText(total.element.toString())
                // Each bind of such a row reports its amount to the activity.
                activity.updateTotalAmount(total.element)
            }

            // Runs in both branches, so with a positive stored discount the stored amount is shown
            // unchanged.
            viewHolder.amountText.setText(item.amount.toString())
            viewHolder.discountInput.setText(item.discount.toString())

            // A new listener per bind carries this row's holder, item and tax amount, plus two
            // refs this bind creates and does not otherwise touch.
            viewHolder.actionView.setOnClickListener(
                Base64ImageDecoder(viewHolder,this@QuotationAdapter, item, taxamt,discounttotal,nettotal, 0)
            )

            editIcon.setOnClickListener(DispatchingClickListener(0, this@QuotationAdapter, item))


        }
    }

    /** One product of the quotation as the save (ClickDispatcher 20) sends it. */
    class ProductEntry(item: PurchaseprodnameResponce) {
        /**
         * Each field is read from the item once, when the entry is built; later reassignments on
         * the item do not change it.
         */
        @SerializedName("ProdId") val prodId = item.prodId
        @SerializedName("ProdName") val prodName = item.prodName
        @SerializedName("UOMName") val uomName = item.uomName
        @SerializedName("SellPrice") val sellPrice = item.sellPrice
        @SerializedName("TaxName") val taxName = item.taxName
        @SerializedName("HSNCode") val hsnCode = item.hsnCode
        @SerializedName("TaxId") val taxId = item.taxId
        @SerializedName("TaxPercentage") val taxPercentage = item.taxPercentage
        /**
         * Non-integer quantity, discount, bill or tax text becomes null, which Gson leaves out of
         * the JSON under its default settings.
         */
        @SerializedName("Quantity") val quantity = item.quantity?.toIntOrNull()
        @SerializedName("Discount") val discount = item.discount?.toIntOrNull()
        @SerializedName("NetAmount") val netAmount = item.netamt
        @SerializedName("BillAmount") val billAmount = item.billamt?.toIntOrNull()
        @SerializedName("DiscountType") val discountType = item.discounttype
        @SerializedName("ProdVariantName") val prodVariantName = item.prodvarientname
        @SerializedName("TaxAmount") val taxAmount = item.taxamt?.toIntOrNull()
    }
}
