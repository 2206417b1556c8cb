/*
 * Holds a nullable search field and the callback that filters the list by a string.
 */
package search

import android.widget.EditText

/**
 * A search field and the list it filters: ScreenClickListener kind 7 (the clear button) empties the
 * field and has the list shown again for the empty text.
 */
class SearchBox(@JvmField val searchInput: EditText?, private val onRefresh: (String) -> Unit) {

    /** Filters the list again by the field's current text. */
    fun refresh() {
        // A missing field or text reads as "", so the callback always receives a non-null string.
        onRefresh(searchInput?.text?.toString().orEmpty())
    }
}
