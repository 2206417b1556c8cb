/*
 * Binds combo inward rows for the combo offer screen and lets the user set a fixed discount on
 * each row. The shared checkbox passed in decides whether the discount controls are shown. When
 * the "Fixed" label is tapped, a FixedDiscountWatcher is attached to the row's EditText; it writes
 * the discount back into the row's ComboInwardDetail and updates the shown final price. Each
 * holder keeps its current watcher so that binding and clicks can detach it before attaching
 * another. Clicks on the discount area and the close icon go to dispatcher objects.
 */
package app.clicks

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.offers.buyxgety.PaymentClickDispatcher
import com.example.retailapllication.R
import com.example.retailapllication.bean.ComboInwardDetail
import com.example.retailapllication.masters.comboofferpack.ComboofferpackMain
import com.google.gson.annotations.SerializedName

class ComboInwardAdapter(val context: ComboofferpackMain,
                         val items: ArrayList<ComboInwardDetail>,
                         val cb: CheckBox,
                         val configname: String,
                         val UserTypeName: String,
                         val deleteaccess: String,updateaccess: String,val clickListener: (ComboInwardDetail) -> Unit) :
    RecyclerView.Adapter<ComboInwardAdapter.ComboInwardViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboInwardViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.combooffer_inward_layout, parent, false)
        return ComboInwardViewHolder(view)
    }


    /**
     * Holders are recycled, so every bind resets visibility, text and listeners from the current
     * item.
     */
    override fun onBindViewHolder(holder: ComboInwardViewHolder, position: Int) {
        val item = items[position]

        // Employees may only use the close button on "Combo Price" when they have delete access
        if (UserTypeName == "Employee") {
            if (configname == "Combo Price") {
                if (deleteaccess == "Y") {
                    holder.imageView.setEnabled(true)
                } else {
                    holder.imageView.setEnabled(false)
                }
            }

        }

        holder.serialNo.text = (position + 1).toString()
        // Only the text before the first dash is shown, so "15-2" shows as "15"; the !! throws if
        // the id is null.
        holder.itemCode.text =
            item.comboInwardDtlId!!.split("-").firstOrNull()
        // toInt drops any fraction, so 4.7 shows as 4.
        holder.receivedQty.text = (item.receivedQty).toInt().toString()
        holder.balanceQty.text = (item.balanceQty).toInt().toString()
        holder.qrCode.text = item.qrCode.toString()
        holder.totalSellPrice.text = item.totalSellPrice.toInt().toString()



        // The checkbox state is read only at bind time, so rows change visibility only when they
        // are bound again.
        if (cb.isChecked) {
            holder.fixedCb.visibility = View.VISIBLE
            holder.discountAmountInput.visibility = View.VISIBLE
            holder.finalPrice.visibility = View.VISIBLE
        } else {
            holder.fixedCb.visibility = View.GONE
            holder.discountAmountInput.visibility = View.GONE
            holder.finalPrice.visibility = View.GONE
        }

        // The old watcher must be removed before setText below; otherwise, on a recycled holder,
        // it would fire and write this item's text into the previous item.
        holder.discountWatcher?.let { holder.discountAmountInput.removeTextChangedListener(it) }
        holder.discountWatcher = null
        holder.finalPrice.text = item.totalSellPrice.toString()
        holder.discountAmountInput.setText(item.discountamt)
        holder.fixedCb.text = "Fixed"
        // The base is read back from the text just set, so a totalSellPrice of 250 gives "250.0"
        // and then 250.0; unparseable text gives 0.0.
        val baseAmount = holder.finalPrice.text.toString().toDoubleOrNull() ?: 0.0

        // The click restores the undiscounted price before the new watcher starts recomputing from
        // baseAmount.
        holder.fixedCb.setOnClickListener {

            holder.finalPrice.text = baseAmount.toString()

            // Each click replaces the previous watcher on the EditText with one for this item.
            holder.discountWatcher?.let { holder.discountAmountInput.removeTextChangedListener(it) }
            holder.discountWatcher = FixedDiscountWatcher(baseAmount, holder, item)
                .also { holder.discountAmountInput.addTextChangedListener(it) }

        }

        // The discount area's clicks go to a PaymentClickDispatcher built with code 29, this row's
        // item and this adapter.
        holder.discountLayout.setOnClickListener(PaymentClickDispatcher(29, item, this))
        // The close icon gets a ClickDispatcher built with code 0, this adapter and the row's
        // item.
        holder.imageView.setOnClickListener(
            ClickDispatcher(
                0,
                this,
                item
            )
        )
    }

    override fun getItemCount(): Int = items.size

    class ComboInwardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val serialNo: TextView = itemView.findViewById(R.id.tvSrNo)
        val itemCode: TextView = itemView.findViewById(R.id.tvItemCode)
        val receivedQty: TextView = itemView.findViewById(R.id.tvRecQty)
        val balanceQty: TextView = itemView.findViewById(R.id.tvBalQty)
        val qrCode: TextView = itemView.findViewById(R.id.tvBarcode)
        val ll_discAmaount: LinearLayout = itemView.findViewById(R.id.ll_discAmount)
        val totalSellPrice: TextView = itemView.findViewById(R.id.tvTotSellPrice)
        val discountLayout: LinearLayout = itemView.findViewById(R.id.discountLayout)
        val fixedCb: TextView = itemView.findViewById(R.id.fixedCb)
        val discountAmountInput: EditText = itemView.findViewById(R.id.discountAmountInput)
        val finalPrice: TextView = itemView.findViewById(R.id.final_price)
        val imageView: ImageView = itemView.findViewById(R.id.img_close)
        /**
         * This holds the watcher attached to discountAmountInput, or null when none is attached,
         * so it can be detached later.
         */
        var discountWatcher: TextWatcher? = null
    }

    /** One PriceDtl entry of the combo save request: a row's id and its discount amount and type. */
    class PriceEntry(@SerializedName("ComboInwardDtlId") val comboInwardDtlId: String?,
                     @SerializedName("DiscountAmt") val discountAmt: String?,
                     @SerializedName("DiscountType") val discountType: String?)
}
