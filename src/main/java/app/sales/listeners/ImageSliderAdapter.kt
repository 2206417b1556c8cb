package app.sales.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.quamedex.MultiActionClickListener
import com.example.retailapllication.R
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile

/**
 * Adapter for the banner images of [DashboardScreenMobile].
 * <br>Holds a list of drawable resource ids.
 *
 * @param images Drawable resource ids shown by the slider.
 */
class ImageSliderAdapter(
    val images: List<Int>,
    @JvmField val screen: DashboardScreenMobile): RecyclerView.Adapter<ImageSliderAdapter.ImageViewHolder>() {

    // Used to create an effect of cycling images
    override fun getItemCount(): Int {
        // A near-unbounded count lets the user keep scrolling while positions wrap around through
        // the images.
        return Int.MAX_VALUE
    }

    /**
     * [Holder][RecyclerView.ViewHolder] for each view of the ImageSlider.
     *
     * @param itemView [R.layout.ad_banner_sliding_items]
     */
    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.adImageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ad_banner_sliding_items, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Wraps the position into the list range, e.g. position 7 with 3 images shows index 1. An
        // empty list throws ArithmeticException.
        val actualPosition = position % images.size
        val currentImageRes = images[actualPosition]
        holder.imageView.setImageResource(currentImageRes)

        // Setting on click listener for the image
        holder.imageView.setOnClickListener(MultiActionClickListener(this, actualPosition, 5))
    }
}
