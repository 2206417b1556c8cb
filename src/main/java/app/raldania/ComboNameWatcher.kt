package app.raldania

import android.text.Editable
import android.text.TextWatcher

import com.example.retailapllication.bean.RaldaNiaResponse

/**
 * Copies every edit of a combo name into the adapter's shared searchText and puts that combo into
 * update mode.
 */
class ComboNameWatcher(private val adapter: RaldaNiaAdapter, private val response: RaldaNiaResponse): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        val newText = editable.toString()
        adapter.searchText = newText
        // Runs on each edit of the row's name; the adapter attaches it only after a bind has set
        // the text, so binding a row does not trigger update mode.
        adapter.comboUpdateListener.enterUpdateMode( response.comboId?:"", adapter.searchText)
    }
}
