/*
 * Shows each product variant as a row with its name, prices, offer and per-piece amount, and wires
 * the row's three controls to handlers. Each field is read fresh from the list at bind time. An
 * active status shows the enable and disable controls and hides the status control, and any other
 * status does the reverse. Clicks go to the constructor's listener or to handler objects that get
 * the model, the holder and, for disable, this adapter and the position.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.offers.buyxgety.ActionHandler
import app.offers.buyxgety.PaymentClickDispatcher
import com.example.retailapllication.R
import com.example.retailapllication.bean.VariantModel

class VariantAdapter(
    val variantList: ArrayList<VariantModel>,
    val listener: ProductViewBinder,
    val itemListener: ActionHandler
) : RecyclerView.Adapter<VariantAdapter.VariantHolder>() {

    override fun getItemCount(): Int = variantList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_variant_list, parent, false)
        return VariantHolder(view)
    }

    override fun onBindViewHolder(holder: VariantHolder, position: Int) {
        val model = variantList[position]

        holder.nameView.text = model.name
        // An empty price string shows as "0", so an empty mrp gives "MRP: ₹ 0".
        holder.mrpView.text = "MRP: ₹ ${model.mrp.ifEmpty { "0" }}"
        holder.sellPriceView.text = "Sell Price: ₹ ${model.sellPrice.ifEmpty { "0" }}"
        holder.wholesalePriceView.text = "Wholesale: ₹ ${model.wholeSalePrice?.ifEmpty { "0" }}"
        holder.splPriceView.text = "SPL Price: ₹ ${model.specialPrice?.ifEmpty { "0" }}"

        holder.offerView.text = "Offer: ₹ ${model.offer?.ifEmpty { "0" }}"

        holder.amountPerPieceView.text = "1 PCS ₹ ${model.amountPerPiece?.ifEmpty { "0" }}"

        // The check ignores case, so both "A" and "a" count as active.
        val isActive = model.activeStatus.equals("A", ignoreCase = true)

        holder.apply {
            // The two branches set all three layouts every time, so a recycled row never keeps the
            // previous variant's visibility.
            if (isActive) {
                statusLayout.visibility = LinearLayout.GONE
                enableLayout.visibility = LinearLayout.VISIBLE
                disableLayout.visibility = LinearLayout.VISIBLE
            } else {
                statusLayout.visibility = LinearLayout.VISIBLE
                enableLayout.visibility = LinearLayout.GONE
                disableLayout.visibility = LinearLayout.GONE
            }
        }

        holder.enableLayout.setOnClickListener {
            // The position passed is the one captured when this row was bound.
            listener.invoke(model, position)
        }

        holder.disableLayout.setOnClickListener(MultiClickHandler(model, holder, this, position))

        holder.statusLayout.setOnClickListener(PaymentClickDispatcher(4, holder, model))
    }

    /**
     * The holder looks up every view once when it is created, so binding only sets text,
     * visibility and listeners.
     */
    class VariantHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.var_nam)
        val mrpView: TextView = view.findViewById(R.id.var_mrp)
        val sellPriceView: TextView = view.findViewById(R.id.var_sell_price)
        val wholesalePriceView: TextView = view.findViewById(R.id.var_wht_price)
        val splPriceView: TextView = view.findViewById(R.id.vae_spl_pri)
        val offerView: TextView = view.findViewById(R.id.vae_offer)
        val amountPerPieceView: TextView = view.findViewById(R.id.var_amount_pr_pw)
        val enableLayout: LinearLayout = view.findViewById(R.id.var_enable)
        val disableLayout: LinearLayout = view.findViewById(R.id.var_disable)
        val statusLayout: LinearLayout = view.findViewById(R.id.var_status)
    }

}
