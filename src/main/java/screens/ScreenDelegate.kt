/*
 * refresh is a static entry point that only calls redraw on the given delegate.
 */
package screens

/**
 * Redraws a screen's content when asked.
 */
abstract class ScreenDelegate {
    abstract fun redraw()

    companion object {
        @JvmStatic
        fun refresh(delegate: ScreenDelegate) {
            delegate.redraw()
        }
    }
}
