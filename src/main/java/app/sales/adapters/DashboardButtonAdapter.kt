/*
 * Builds one tappable card per StaticDataClassImgName, using the item's image resource as the
 * whole card background rather than as an icon. Views are inflated from the screen passed first,
 * which dashboard also exposes. Each tap goes to a fresh ActionClickListener that gets the value
 * 5, this adapter and the tapped item.
 */
package app.sales.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.StaticDataClassImgName
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile

class DashboardButtonAdapter(
    private val screen: DashboardScreenMobile,
    private val items: List<StaticDataClassImgName>,
    private val dashboardScreen: DashboardScreenMobile
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The phone home the tutorial dialogs open on. */
    val dashboard: DashboardScreenMobile get() = screen

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(screen).inflate(R.layout.dashboard_button_mobile, parent, false)
        return ButtonViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a ButtonViewHolder for every viewType.
        val viewHolder = holder as ButtonViewHolder
        val item = items[position]

        // Set background resource based on image resource
        viewHolder.cardLayout.setBackgroundResource(item.imageResource)

        viewHolder.itemView.setOnClickListener {
            // A new listener is built on each tap, so it always gets the item bound at that
            // moment, even after the holder is recycled.
            ActionClickListener(5, this, item).onClick(it)
        }
    }

    inner class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so rebinding never searches the view tree again.
         */
        val cardLayout: LinearLayout = itemView.findViewById(R.id.dashbaord_CardLL_Mobile)
    }
}
