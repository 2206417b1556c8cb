/*
 * Lists the product categories held in categories as text chips. The chip at selectedPosition gets
 * the selected background, white text and a bold font, while the rest get no background and a
 * medium font. Tapping a chip passes its position and CategoryMainRes to the listener. The adapter
 * changes neither selectedPosition nor the list itself, so the owner must set them and notify the
 * adapter for the highlight to move.
 */
package app.sales.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.CategoryMainRes
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile

class CategoryAdapter(
    private val activity: SalesScreenMobile,
    private val listener: CategoryListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced from outside; assigning it does not notify the adapter, so a notify call must
     * follow.
     */
    var categories: List<CategoryMainRes> = emptyList()
    /**
     * Defaults to 0, so the first category shows as selected until the owner changes it; a value
     * outside the list's positions highlights nothing.
     */
    var selectedPosition = 0

    /** The chip action the sales screen also runs for the first category. */
    val onCategorySelected: CategoryListener get() = listener!!
    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.category_item, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CategoryViewHolder
        val res = categories[position]
        val title = res.getProdCatName()
        viewHolder.titleText.text = title
        val categoryName =
            res.getProdCatName()
        if (position == selectedPosition) {
            // For selected item
            viewHolder.titleText.background = ContextCompat.getDrawable(
                activity,
                R.drawable.round_corner_holderitem_selected
            )
            viewHolder.titleText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.white
                )
            )
            viewHolder.titleText.typeface = ResourcesCompat.getFont(
                activity,
                R.font.dm_sans_bold
            )
        } else {
            // For unselected items
            viewHolder.titleText.background = null
            viewHolder.titleText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.holderitemunselected
                )
            )
            viewHolder.titleText.typeface = ResourcesCompat.getFont(
                activity,
                R.font.dm_sans_medium
            )
        }
        // The position is the one captured at bind time, and the !! throws on tap if the adapter
        // was built with a null listener.
        viewHolder.itemView.setOnClickListener { listener!!.onCategorySelect(position, res) }
    }

    class CategoryViewHolder internal constructor(view: View) :
        RecyclerView.ViewHolder(view) {
        val titleText: TextView

        init {
            titleText = view.findViewById(R.id.txt)
        }
    }
}
