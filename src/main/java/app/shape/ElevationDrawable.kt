/*
 * Draws its bounds as one rectangle in a colour that updateZ derives from the state: either the
 * plain fill colour, or that colour blended toward the overlay colour by a share that grows with
 * the total elevation. setElevation stores the view's elevation and recomputes only when the value
 * changes. Changes made directly to ShapeState's fields take effect only once updateZ is called.
 */
package app.shape

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.math.ln

/**
 * A background filled with one colour that, in a dark theme, is lightened by an overlay the more
 * the view (and its parents) is raised.
 */
open class ElevationDrawable(fillColor: Int) : Drawable() {
    @JvmField
    val drawableState = ShapeState(fillColor)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = fillColor }

    /**
     * The fill colour, the view's own elevation, the summed elevation of its parents and the
     * overlay (null when the theme has none).
     */
    class ShapeState(@JvmField val fillColor: Int) {
        @JvmField
        var elevation = 0f

        @JvmField
        var parentElevation = 0f

        @JvmField
        var elevationOverlay: ElevationOverlay? = null
    }

    class ElevationOverlay(@JvmField val enabled: Boolean, @JvmField val overlayColor: Int)

    fun setElevation(elevation: Float) {
        if (drawableState.elevation != elevation) {
            drawableState.elevation = elevation
            updateZ()
        }
    }

    /**
     * Recomputes the fill from the total elevation; the overlay's share grows with the log of it.
     */
    fun updateZ() {
        val overlay = drawableState.elevationOverlay
        val z = drawableState.elevation + drawableState.parentElevation
        // Without an overlay, with a disabled one, or at a total elevation of 0 or below, the fill
        // colour is used unchanged.
        paint.color = if (overlay == null || !overlay.enabled || z <= 0f) {
            drawableState.fillColor
        } else {
            // For z = 4, ln 5 is about 1.609, so the share is (7.24 + 2) / 100, about 0.092;
            // coerceIn keeps it between 0 and 1.
            val share = ((4.5f * ln(z + 1f) + 2f) / 100f).coerceIn(0f, 1f)
            blend(drawableState.fillColor, overlay.overlayColor, share)
        }
        invalidateSelf()
    }

    private fun blend(base: Int, top: Int, share: Float): Int {
        // Each colour channel moves share of the way toward the overlay and is truncated: red 18
        // toward 255 at 0.092 gives 18 + 21.8, which becomes 39. Alpha stays as in the base
        // colour.
        fun mix(a: Int, b: Int) = (a + (b - a) * share).toInt()
        return Color.argb(
            Color.alpha(base), mix(Color.red(base), Color.red(top)),
            mix(Color.green(base), Color.green(top)), mix(Color.blue(base), Color.blue(top))
        )
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
