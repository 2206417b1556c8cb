/*
 * Pairs a drawable with a mutable alpha that starts at 0.
 */
package ui.animation

import android.graphics.drawable.Drawable

/**
 * A drawable faded in or out over a view; alpha is the current fade (0 to 1).
 */
class FadeOverlay(@JvmField val fadeView: Drawable) {
    @JvmField
    var alpha: Float = 0f
}
