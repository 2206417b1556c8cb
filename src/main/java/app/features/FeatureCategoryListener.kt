/*
 * Adapter for the feature tiles. Each row inflates the mobile dashboard icon layout and shows the
 * item's name and image resource. A tap goes to ActionClickListener with kind 6, the adapter and
 * the tapped item. The holder looks up its two views once, when the row is created, so binding
 * only sets text, image and listener.
 */
package app.features

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sales.adapters.ActionClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.StaticDataClassImgName
import com.example.retailapllication.masters.sales_screen_mobile.features.FeaturesMainActivity

/**
 * The feature tiles of the features screen; a tap goes to ActionClickListener kind 6, which opens
 * the screen named by the tile.
 */
class FeatureCategoryListener(
    @JvmField val activity: FeaturesMainActivity,
    private val items: List<StaticDataClassImgName>
) : RecyclerView.Adapter<FeatureCategoryListener.TileViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder {
        // Inflating into the parent with attachToRoot false gives the row the parent's layout
        // params, while RecyclerView attaches the row itself.
        val view = LayoutInflater.from(activity).inflate(R.layout.dashboard_icon_itemmobile, parent, false)
        return TileViewHolder(view)
    }

    override fun onBindViewHolder(holder: TileViewHolder, position: Int) {
        val item = items[position]
        holder.labelText.text = item.name
        holder.iconView.setImageResource(item.imageResource)
        // A new listener is set on every bind, so a recycled row always carries the item now at
        // its position.
        holder.itemView.setOnClickListener(ActionClickListener(6, this, item))
    }

    class TileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val labelText: TextView = itemView.findViewById(R.id.iconLabelTextView)
        val iconView: ImageView = itemView.findViewById(R.id.iconImageView)
    }
}
