/*
 * Lists reprint records as cards, each showing its 1-based position and a shortened list of
 * product names. Each bound row wraps its record in a Ref.ObjectRef. It hands that holder, with
 * the adapter and the row position, to two click listeners: ActionClickListener on the edit icon
 * and OnClickDispatcher on the delete icon. View lookups happen once in onCreateViewHolder, so
 * onBindViewHolder only fills text and attaches listeners.
 */
package app.sales.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.ActionClickListener
import app.dialog.OnClickDispatcher
import app.sales.listeners.RePrintAddHandler
import app.sales.listeners.RePrintSelectHandler
import com.example.retailapllication.R
import com.example.retailapllication.bean.RePrintMainRes
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import kotlin.jvm.internal.Ref

class ReprintAdapter(
    val context: SalesScreenMobile,
    val reprintoriginaldata: List<RePrintMainRes>,
    val dialog: AlertDialog?,
    val title: String?,
    val deleteListener: RePrintAddHandler?,
    val printListener: RePrintSelectHandler?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One card per entry in reprintoriginaldata; an empty list shows no cards.
     */
    override fun getItemCount(): Int {
        return reprintoriginaldata.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.reprint_data_card_item, parent, false)
        // The holder's lateinit views are assigned here, right after inflation, so every holder
        // that reaches onBindViewHolder already has them set.
        val viewHolder = ReprintViewHolder(view).apply {
            tvNumber = itemView.findViewById(R.id.tv_city_name)
            tvProdName = itemView.findViewById(R.id.tv_prod_name)
            deleteicon = itemView.findViewById(R.id.deleteicon)
            editIcon = itemView.findViewById(R.id.edit_icon)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ReprintViewHolder
        // A mutable holder whose element is set to this row's record, so the listeners below
        // receive the record object itself.
        val data = Ref.ObjectRef<RePrintMainRes>()
        data.let {
            it.element = reprintoriginaldata[position]
            viewHolder.tvNumber.text = (position + 1).toString()

            val detailList = it.element.productDetails
            val productTextView = viewHolder.tvProdName
            if (detailList != null) {
                val productNames = StringBuilder()
                for (detail in detailList) {
                    productNames.append(detail.prodName)
                    productTextView.text = productNames.toString()
                }
            }
            // Show at most two product names, followed by ",....."
            if (detailList != null) {
                val productNames = StringBuilder()
                // Worked example: names A, B, C, D give "A, B,....."; exactly two names give "A,
                // B"; one gives "A"; an empty list leaves the text empty.
                for ((index, detail) in detailList.withIndex()) {
                    if (index >= 2) {
                        productNames.append(",.....")
                        break
                    }
                    val productName = detail.prodName
                    if (index > 0) productNames.append(", ")
                    productNames.append(productName)
                }
                productTextView.text = productNames.toString()
            }
            viewHolder.editIcon.setOnClickListener(
                ActionClickListener(data, this, position)
            )

            // The delete listener gets the adapter, the row position, the fixed code 5 and the
            // same record holder as the edit listener.
            viewHolder.deleteicon.setOnClickListener(
                OnClickDispatcher(
                    this,
                    position,
                    5,
                    data
                )
            )
        }
    }


    class ReprintViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Reading any of these before onCreateViewHolder assigns them throws
         * UninitializedPropertyAccessException.
         */
        lateinit var tvNumber: TextView
        lateinit var tvProdName: TextView
        lateinit var deleteicon: ImageView
        lateinit var editIcon: ImageView
    }
}
