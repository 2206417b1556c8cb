/*
 * Shows a list of StaticDataClassImgName entries in a RecyclerView, with each row holding an image
 * and a caption. onCreateViewHolder inflates the listimgadapter layout into an ImageViewHolder,
 * which looks up both child views once. onBindViewHolder then fills those views from the item at
 * the given position and gives the row an IndexedClickListener that carries this adapter and that
 * item.
 */
package app.imagelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.retailapllication.R
import com.example.retailapllication.bean.StaticDataClassImgName
import com.example.retailapllication.masters.sales_screen_mobile.masters.kot.KotMainActivityMobScreen

import adapters.IndexedClickListener

class ImageListAdapter(
    val activity: KotMainActivityMobScreen,
    val items: List<StaticDataClassImgName>,
    val secondActivity: KotMainActivityMobScreen
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated with attachToRoot false because RecyclerView attaches the row to
        // its parent itself.
        val view = LayoutInflater.from(activity).inflate(R.layout.listimgadapter, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates ImageViewHolder instances.
        val viewHolder = holder as ImageViewHolder
        val item = items[position]

        viewHolder.textView.text = item.name
        viewHolder.imageView.setImageResource(item.imageResource)
        // 14 selects the item click action of the shared listener
        viewHolder.itemView.setOnClickListener(IndexedClickListener(14, this, item))
    }

    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = itemView.findViewById(R.id.imglistimgadapter)
        val textView: TextView = itemView.findViewById(R.id.txt_imgandtxt)
    }
}
