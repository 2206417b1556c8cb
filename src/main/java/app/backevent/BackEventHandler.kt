/*
 * selectedItem starts as null until something sets it, and the shown code never derives it from
 * items.
 */
package app.backevent

/**
 * A screen with a list of items of which one is chosen: on a back event the last selected item
 * becomes the chosen one.
 */
abstract class BackEventHandler {
    abstract val items: List<Item>

    var selectedItem: Item? = null

    interface Item {
        val isSelected: Boolean
    }
}
