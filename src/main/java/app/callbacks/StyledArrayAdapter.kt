/*
 * Styles the views of a spinner-style ArrayAdapter according to mode. getView draws the closed
 * field and getDropDownView the open list. Both start from ArrayAdapter's own views, except mode 0
 * in getView, which inflates item_styled_spinner instead. Styled views get the spinner text
 * colour, a medium font and 14sp text.
 */
package app.callbacks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.example.retailapllication.R

/**
 * In mode 0 the closed view uses the custom layout and the list rows stay plain. Modes 1 and 2
 * style both. Any other value styles only the closed view.
 */
class StyledArrayAdapter(
    context: Context ,
    resource: Int ,
    objects: List<Any?> ,
    val mode: Int
) : ArrayAdapter<Any?>(
    context ,
    resource ,
    objects
) {
    override fun getDropDownView(position: Int , convertView: View? , parent: ViewGroup) : View {
        when (mode) {
            1 -> {
                // The cast assumes that resource inflates a TextView, which this ArrayAdapter
                // constructor already requires.
                val view = super.getDropDownView(position , convertView , parent) as TextView
                view.setTextColor(ContextCompat.getColor(context , R.color.spinner_text_color))
                view.typeface = ResourcesCompat.getFont(context , R.font.opensans_medium)
                view.textSize = 14f
                return view
            }
            2 -> {
                val view = super.getDropDownView(position , convertView , parent) as TextView
                view.setTextColor(ContextCompat.getColor(context , R.color.spinner_text_color))
                view.typeface = ResourcesCompat.getFont(context , R.font.opensans_medium)
                view.textSize = 14f
                return view
            }
            else -> return super.getDropDownView(position , convertView , parent)
        }
    }

    override fun getView(position: Int , convertView: View? , parent: ViewGroup) : View {
        when (mode) {
            0 -> {
                val view =
                    convertView ?: LayoutInflater.from(context).inflate(R.layout.item_styled_spinner , parent , false)
                val textView = view.findViewById<TextView>(R.id.value)
                // Items must be CharSequence or null here, or the cast throws ClassCastException.
                textView.text = getItem(position) as CharSequence?
                return view
            }
            1 -> {
                val view = super.getView(position , convertView , parent) as TextView
                view.setTextColor(ContextCompat.getColor(context , R.color.spinner_text_color))
                view.typeface = ResourcesCompat.getFont(context , R.font.opensans_medium)
                view.textSize = 14f
                return view
            }
            else -> {
                // Covers mode 2 and every mode value other than 0 and 1.
                val view = super.getView(position , convertView , parent) as TextView
                view.setTextColor(ContextCompat.getColor(context , R.color.spinner_text_color))
                view.typeface = ResourcesCompat.getFont(context , R.font.opensans_medium)
                view.textSize = 14f
                return view
            }
        }
    }
}
