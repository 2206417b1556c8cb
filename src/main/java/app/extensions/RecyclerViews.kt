/*
 * Exposed to Java as RecyclerViewUtils; installs a new, non-reversed LinearLayoutManager built on
 * the list's own context.
 */
@file:JvmName("RecyclerViewUtils")

package app.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Lays the list out in a line, vertical (1) or horizontal (0). */
fun setLinearLayout(orientation: Int, recyclerView: RecyclerView) {
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
}
