/*
 * Shows one icon tile with a text label per StaticDataClassImgName, filling both views from the
 * item's name and image resource on each bind. Views are inflated from the first screen argument.
 * Taps are handed to DispatchingClickListener along with the value 5, this adapter (through which
 * the listener can reach mobile) and the tapped item.
 */
package app.sales.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.StaticDataClassImgName
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile

class DashboardTileAdapter(
    private val screen: DashboardScreenMobile,
    private val items: List<StaticDataClassImgName>,
    private val dashboardScreen: DashboardScreenMobile
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The phone home the tile actions open their screens from. */
    val mobile: DashboardScreenMobile get() = screen

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(screen).inflate(R.layout.dashboard_icon_itemmobile, parent, false)
        return TileViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe to cast because onCreateViewHolder returns a TileViewHolder for every viewType.
        val viewHolder = holder as TileViewHolder
        val item = items[position]

        // Set data to views
        viewHolder.labelText.text = item.name
        viewHolder.iconView.setImageResource(item.imageResource)

        // Handle item clicks
        viewHolder.itemView.setOnClickListener {
            // A new dispatcher is created on each tap, so it acts on the item bound to this holder
            // at the time of the click.
            app.clicks2.DispatchingClickListener(5, this, item).onClick(it)

        }
    }

    inner class TileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The label and icon views are found once per holder and reused each time a recycled tile
         * is rebound.
         */
        val labelText: TextView = itemView.findViewById(R.id.iconLabelTextView)
        val iconView: ImageView = itemView.findViewById(R.id.iconImageView)
    }
}
