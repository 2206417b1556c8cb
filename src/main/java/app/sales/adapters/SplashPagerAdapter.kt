/*
 * Pages a fixed three-screen splash sequence. Each position inflates its own layout from the
 * splash activity, adds it to the pager container and returns the view itself as the page key.
 * isViewFromObject compares against that key, and destroyItem removes it.
 */
package app.sales.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.example.retailapllication.R
import com.example.retailapllication.masters.sales_screen_mobile.SplashScreenNew

class SplashPagerAdapter(private val splash: SplashScreenNew) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj

    }
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        container.removeView(view)
    }
    /**
     * This count must stay in step with the branches below, since any other position throws
     * IllegalStateException.
     */
    override fun getCount(): Int = 3
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(splash)
        val view: View = when (position) {
            0 -> inflater.inflate(R.layout.splash_new_page_one, container, false)
            1 -> inflater.inflate(R.layout.splash_new_page_two, container, false)
            2 -> inflater.inflate(R.layout.splash_new_paag_three, container, false)
            else -> throw IllegalStateException("Unexpected position: $position")
        }
            container.addView(view)
        return view
    }
}
