/*
 * Static helpers for chart drawing: rounding to one significant digit, dp-to-pixel scaling, Paint
 * text measuring, stepping a double to the next larger value, and placing a point at an angle. The
 * text helpers write into shared static Rect objects, so each call overwrites what the previous
 * one measured.
 */
package app.chartsupport;

import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public abstract class ChartUtils {
    static {
        Double.longBitsToDouble(1L);
    }

    public static final float floatEpsilon = Float.intBitsToFloat(1);
    public static DisplayMetrics displayMetrics;
    public static int minSize = 50;
    public static int maxSize = 8000;
    public static final Rect textHeightRect = new Rect();
    public static final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public static final Rect textWidthRect = new Rect();
    public static final formatter.DefaultValueFormatter pointPool = new formatter.DefaultValueFormatter(1);

    static {
        new Rect();
    }

    public final static Rect tempRect = new Rect();
    public final static Paint.FontMetrics tempFontMetrics = new Paint.FontMetrics();

    /**
     * Rounds to one significant digit, and infinite, NaN and zero give 0. For 1234.5, log10 is
     * about 3.09, ceil gives 4, m is -3, 1.2345 rounds to 1 and the result is 1000; for 0.0456, m
     * is 2, 4.56 rounds to 5 and the result is 0.05.
     */
    public static float roundSignificant(final double actualValue) {
        if (Double.isInfinite(actualValue) || Double.isNaN(actualValue) || actualValue == 0) {
            return 0f;
        } else {
            final double d = actualValue < 0 ? -actualValue : actualValue;
            final int m = 1 - (int) ((float) Math.ceil((float) Math.log10(d)));
            final float multiplier = (float) Math.pow(10, m);
            return Math.round(actualValue * multiplier) / multiplier;
        }
    }

    public static int textHeight(Paint paint, String str) {
        Rect r = textHeightRect;
        r.set(0, 0, 0, 0);
        paint.getTextBounds(str, 0, str.length(), r);
        return r.height();
    }

    /**
     * Returns dp unchanged until displayMetrics is set; with density 2, 16 dp gives 32.
     */
    public static float dpToPixels(float dp) {
        if (displayMetrics == null) return dp;
        return dp * displayMetrics.density;
    }

    public static FSize textSize(Paint p, String s) {
        final FSize result = FSize.pool.obtain();
        result.width = 0f;
        result.height = 0f;
        final Rect bounds = textWidthRect;
        bounds.set(0, 0, 0, 0);
        p.getTextBounds(s, 0, s.length(), bounds);
        result.width = bounds.width();
        result.height = bounds.height();
        return result;
    }

    public static double nextUp(double d) {
        if (d == Double.POSITIVE_INFINITY)
            return d;
        else {
            // Adding 0.0 turns -0.0 into +0.0, so stepping the raw bits from zero yields the
            // smallest positive double.
            d += 0.0d;
            // For positive values one more bit pattern is the next larger double; for negatives
            // one less shrinks the magnitude, which also moves upward.
            return Double.longBitsToDouble(Double.doubleToRawLongBits(d) + ((d >= 0.0d) ? +1L : -1L));
        }
    }

    /**
     * Angle is in degrees; pivot (0,0), distance 10 and angle 90 write about (0,10) into result.
     */
    public static void calcPointAtAngle(ChartPoint pivot, float distance, float angle, ChartPoint result) {
        final double tempPivotX = pivot.x;
        final double tempDegrees = angle;
        final double tempDistance = distance;
        result.x = (float) (tempPivotX + tempDistance * Math.cos(Math.toRadians(tempDegrees)));
        result.y = (float) (pivot.y + distance * Math.sin(Math.toRadians(angle)));
    }
}
