/*
 * A fun interface, so callers can pass a lambda for onChange.
 */
package app.purchase

/** Told when a row leaves the purchase entry's product list; [item] is the removed product. */
fun interface ItemChangeListener {
    fun onChange(item: Any)
}
