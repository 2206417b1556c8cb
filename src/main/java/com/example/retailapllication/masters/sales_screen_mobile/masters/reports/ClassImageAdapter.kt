/*
 * Shows a list of named icons in a RecyclerView and keeps one of them highlighted.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills in the name and image and styles
 * the row as selected or unselected. Tapping a row updates selectedPosition, redraws every row,
 * and then passes the item's name to the SelectionListener.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.reports

import base.BaseActivity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.StaticDataClassImgName

class ClassImageAdapter(
    private val context: BaseActivity,
    private val items: List<StaticDataClassImgName>,
    @JvmField val listener: SelectionListener
) : RecyclerView.Adapter<ClassImageAdapter.ClassImageViewHolder>() {

    interface SelectionListener {
        fun onSelected(item: String)
    }

    /**
     * Index of the highlighted row. It starts at 0, so the first item shows as selected before any
     * tap. Setting it from outside only shows once the rows are bound again.
     */
    @JvmField var selectedPosition: Int = 0

    inner class ClassImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: android.widget.ImageView = view.findViewById(R.id.icon)
        val nameText: TextView = view.findViewById(R.id.name)
        val container: LinearLayout = view.findViewById(R.id.container)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassImageViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_category_images, parent, false)
        return ClassImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ClassImageViewHolder, position: Int) {
        val item = items[position]

        val itemName = item.name
        holder.nameText.text = itemName

        val imageResId = item.imageResource
        holder.icon.setImageResource(imageResId)

        // Both branches set the background, text color and icon tint, because a recycled holder
        // keeps whatever styling its previous row had.
        if (position == selectedPosition) {
            holder.container.setBackgroundResource(R.drawable.rounded_btn)
            holder.nameText.setTextColor(Color.WHITE)
            holder.icon.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.SRC_IN)
        } else {
            holder.container.setBackgroundResource(R.drawable.bg_item_unselected)
            holder.nameText.setTextColor(Color.parseColor("#1E8F74"))
            holder.icon.setColorFilter(Color.parseColor("#1E8F74"), android.graphics.PorterDuff.Mode.SRC_IN)
        }

        // Each bind replaces the click listener on the recycled view. On a tap the selection is
        // stored and all rows are redrawn before the listener hears about it. For example, tapping
        // row 3 restyles rows 0 and 3 and then reports row 3's name.
        holder.itemView.setOnClickListener {
            selectedPosition = position
            notifyDataSetChanged()
            listener.onSelected(item.name)
        }

    }

    override fun getItemCount() = items.size
}
