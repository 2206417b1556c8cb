/*
 * Shows one tappable chip per open bill in tabList. Each chip is titled from "Bill " and its list
 * position plus one, so titles follow list order rather than any stored id. The chip whose
 * uniqueTabId equals selectedTabId gets the selected background, text colour and icon tint, and
 * every other chip gets the unselected look. Tapping a chip records its id in selectedTabId and
 * reports it through TabSelectListener, and tapping its icon reports the id through
 * TabCloseListener. The adapter never reorders or removes tabs itself, so the owner must update
 * tabList and notify the adapter.
 */
package app.sales.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ServiceFactory
import com.example.retailapllication.R
import com.example.retailapllication.bean.TabModel
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile

class BillTabAdapter(
    private val activity: SalesScreenMobile,
    private val tabList: ArrayList<TabModel>,
    private val tabSelectListener: TabSelectListener?,
    private val closeListener: TabCloseListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set by a chip tap and compared against each tab's uniqueTabId during bind; a tap does not
     * trigger a rebind here, so the new highlight appears only once rows are bound again.
     */
    var selectedTabId: String? = null
    override fun getItemCount(): Int = tabList.size
    fun interface TabSelectListener {
        fun onTabSelected(tabId: String?)
    }

    fun interface TabCloseListener {
        fun onTabClose(tabId: String)
    }

    class BillTabViewHolder  internal constructor(view: View) :
        RecyclerView.ViewHolder(
            view
        ) {
        lateinit var titleText: TextView
        lateinit var iconView: ImageView
        lateinit var containerLayout: LinearLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.item_positioned_tab_chip, parent, false)
        val holder = BillTabViewHolder(view)
        holder.titleText = view.findViewById(R.id.tv_product_name_disc)
        holder.iconView = view.findViewById<ImageView>(R.id.iv_icon)
        holder.containerLayout = view.findViewById(R.id.ll_container)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BillTabViewHolder
        val model = tabList[position] as TabModel
        val uniqueTabId = model.uniqueTabId
        val orderId = uniqueTabId!!.split(" - ".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[uniqueTabId.split(" - ".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray().size - 1]
        var order_id = "Bill "
        // The number comes from the row position, not the tab id: if the first of three tabs is
        // removed from tabList, the tab that read "Bill 2" reads "Bill 1" once it is rebound.
        order_id = ServiceFactory.appendIntToString(
            position + 1,
            order_id
        )
        viewHolder.titleText.text = order_id
        val isSelected = model.uniqueTabId == selectedTabId
        // Both branches set the background, text colour and icon tint, so a recycled holder never
        // keeps the other state's look.
        if (isSelected) {
            viewHolder.containerLayout.setBackgroundResource(R.drawable.round_corner_holderitem_selected)
            viewHolder.titleText.setTextColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.seletcedcategorytextcolor
                )
            )
            viewHolder.iconView.setColorFilter(
                ContextCompat.getColor(
                    viewHolder.itemView.context, R.color.seletcedcategorytextcolor
                )
            )
        } else {
            viewHolder.containerLayout.setBackgroundResource(R.drawable.round_corner_holder)
            viewHolder.titleText.setTextColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.holderitemunselected
                )
            )
            viewHolder.iconView.setColorFilter(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.holderitemunselected
                )
            )
        }
        viewHolder.containerLayout.setOnClickListener {
            selectedTabId = model.uniqueTabId
            // With a null listener the tap still updates selectedTabId but nothing is reported.
            if (tabSelectListener != null) {
                tabSelectListener.onTabSelected(model.uniqueTabId)
            }
        }
        viewHolder.iconView.setOnClickListener{
            // The !! throws if the tab has no uniqueTabId; the listener receives the id unchanged
            // and decides what closing means.
            if (closeListener != null) {
                closeListener.onTabClose(model.uniqueTabId!!)
            }
        }
    }
}
