/*
 * Renders subcategory chips for the sales screen, highlights the chip at selectedPosition and
 * reports it to a SubCatListener. The report happens during binding. A tap stores the position and
 * calls notifyDataSetChanged. The rebind of the selected row then calls onSubClicked with
 * prodSubCat, or onViewMoreClicked with prodCat when prodSubCat is null. Because of this, the row
 * at position 0 is reported on its first bind, and a report repeats whenever the selected row is
 * rebound.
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
import com.example.retailapllication.R
import com.example.retailapllication.bean.SubCategoryMainRes
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile

class SubCategoryAdapter(
    private val salesScreen: SalesScreenMobile,
    val callback: SubCatListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not refresh the rows, so callers must notify the adapter
     * afterwards.
     */
    var items: List<SubCategoryMainRes> = emptyList()
    /**
     * Not reset when items changes, so it can point past the end of a shorter new list, leaving no
     * chip highlighted.
     */
    var selectedPosition: Int = 0 // Track the selected position

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(salesScreen).inflate(R.layout.subcategory_listsales_mobile, parent, false)
        return SubCategoryViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SubCategoryViewHolder
        val item = items[position]

        // Hide the icon
        viewHolder.iconView.visibility = View.GONE
        val name = item.prodSubCatName

        // A null, empty or literal "null" name (in any case, e.g. "NULL") is shown as "General".
        val prodSubCatName = if (name == null || name.isEmpty() || "null".equals(item.prodSubCatName, ignoreCase = true)) {
            "General"
        } else {
            item.prodSubCatName
        }

        // Set data to views
        viewHolder.nameText.text = prodSubCatName

        // Update item background based on selection
        if (position == selectedPosition) {
            viewHolder.itemLayout.setBackgroundColor(ContextCompat.getColor(salesScreen, R.color.orange_cust))
            viewHolder.nameText.setTextColor(ContextCompat.getColor(salesScreen, R.color.white))
            // prodCat!! throws if the selected item has neither a subcategory nor a category.
            if (item.prodSubCat != null) {
                callback.onSubClicked(item.prodSubCat)
            } else {
                callback.onViewMoreClicked(item.prodCat!!)
            }

        } else {
            // Recycled holders may still carry the highlight, so the background and text colour
            // are reset for every unselected row.
            viewHolder.itemLayout.background = null
            viewHolder.nameText.setTextColor(ContextCompat.getColor(salesScreen, R.color.orange_part2))
        }
        viewHolder.itemView.setOnClickListener {
            selectedPosition = position
            // Rebinding every row moves the highlight from the old chip to the new one and
            // triggers the callback for the new selection.
            notifyDataSetChanged()

        }
    }

    class SubCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.subcategoryNameTV)
        val iconView: ImageView = itemView.findViewById(R.id.drop_downLogoID)
        val itemLayout: LinearLayout = itemView.findViewById(R.id.BottomLaySubcategory)
    }

    /** A chip reported as selected: its subcategory, or the category of the "General" chip. */
    interface SubCatListener {
        fun onSubClicked(subCatId: Int)
        /**
         * Despite the parameter name, this receives the item's prodCat value.
         */
        fun onViewMoreClicked(subCatId: Int)
    }
}
