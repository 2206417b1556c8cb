/*
 * Lets a handler reload a screen's list without knowing the screen's class.
 */
package app.refresh

/** A screen whose list can be loaded again (ActionHandler 9). */
interface ListRefreshable {
    fun onRefresh()
}
