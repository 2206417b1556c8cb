/*
 * Copies the picked combo's record into ComboofferpackMain: its id into the submit field and the
 * selection, its name into the title, and its inward rows into the price adapter.
 */
package app.quamedex

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.example.retailapllication.bean.ComboofferpackResponce
import com.example.retailapllication.masters.comboofferpack.ComboofferpackMain

/**
 * The combo pick of the combo price screen (mode 4): the picked name is looked up in [mapping];
 * its id becomes the combo that the submit sends, its inward stock rows fill the price list, and
 * the keyboard is hidden. An unknown name leaves the screen as it was.
 */
class ComboItemClickListener(
    val adapter: ArrayAdapter<String>,
    val mapping: Map<String, ComboofferpackResponce>,
    val activity: ComboofferpackMain,
    val mode: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position is resolved through the adapter, which holds the current, possibly
        // filtered, names. A name that the map lacks ends the click.
        val combo = mapping[adapter.getItem(position)] ?: return
        // The submit sends this field as the combo id.
        activity.appName = combo.comboId.orEmpty()
        activity.titleText.text = combo.comboName
        // Clearing first keeps exactly one combo id selected. A null combo id becomes the empty
        // string in all three places.
        activity.selectedIds.clear()
        activity.selectedIds.add(combo.comboId.orEmpty())
        activity.selectedCombos[combo.comboId.orEmpty()] = combo
        val rows = activity.ComboofferpackAdapter.items
        // The adapter's own list is refilled in place and then redrawn in full. Null inward
        // details leave the list empty.
        rows.clear()
        rows.addAll(combo.comboInwardDetails.orEmpty())
        activity.ComboofferpackAdapter.notifyDataSetChanged()
        activity.selectprodnamespinner.clearFocus()
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(activity.selectprodnamespinner.windowToken, 0)
    }
}
