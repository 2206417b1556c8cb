/*
 * String adapter that gives the closed spinner and every dropdown row the same look: black_color8
 * text, the spinner_font typeface and size 14. Both overrides style the view the base ArrayAdapter
 * returns, so recycled rows are styled again each time.
 */
package app.sales.listeners

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.example.retailapllication.R

class StyledStringAdapter(
    context: Context,
    resource: Int,
    objects: List<String>
) : ArrayAdapter<String>(context, resource, objects) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast requires the resource layout to be a plain TextView, or it throws
        // ClassCastException.
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.setTextColor(ContextCompat.getColor(context, R.color.black_color8))
        view.typeface = ResourcesCompat.getFont(context, R.font.spinner_font)
        // TextView.setTextSize(float) uses scaled pixels, so this is 14sp and follows the user's
        // font scale.
        view.textSize = 14f
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        view.setTextColor(ContextCompat.getColor(context, R.color.black_color8))
        view.typeface = ResourcesCompat.getFont(context, R.font.spinner_font)
        view.textSize = 14f
        return view
    }
}
