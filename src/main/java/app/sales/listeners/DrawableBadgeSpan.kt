package app.sales.listeners

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * ReplacementSpan that draws a badge (drawable) behind the text.
 */
internal class DrawableBadgeSpan(private val drawable: Drawable, private val textColor: Int) :
    ReplacementSpan() {

    /**
     * The width must match draw's layout: text plus 8px padding on each side.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val textWidth = paint.measureText(text, start, end)
        val padding = 16  // ?? 8px left + 8px right
        return textWidth.toInt() + padding
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int,
        paint: Paint
    ) {
        val padding = 8  // ?? 8px on each side

        val textWidth = paint.measureText(text, start, end)

        // ? Wrap the drawable around the text line with padding on every side
        val top = (paint.fontMetrics.ascent + y - padding).toInt()
        // The fixed 16 equals twice padding so the badge ends where getSize's width ends.
        val right = (textWidth + x + 16).toInt()
        // The badge spans the font's ascent to descent with 8px above and below, independent of
        // the top and bottom parameters.
        val bottom = (paint.fontMetrics.descent + y + padding).toInt()

        drawable.setBounds(x.toInt(), top, right, bottom)
        drawable.draw(canvas)

        paint.setColor(textColor)
        // Text starts 8px in; the shared paint's color stays changed after drawing.
        canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
    }
}
