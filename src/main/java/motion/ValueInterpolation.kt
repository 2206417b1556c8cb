package motion

import kotlin.math.roundToInt

/**
 * Linear interpolation of int values.
 */
object ValueInterpolation {
    /** The value at fraction (0 to 1) of the way from start to end. */
    @JvmStatic
    fun evaluate(fraction: Float, start: Int, end: Int): Int = start + (fraction * (end - start)).roundToInt()
}
