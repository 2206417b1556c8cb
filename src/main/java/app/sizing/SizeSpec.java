/*
 * Pairs a mutable Android Size with an integer scale; EMPTY starts with a null size and a scale of
 * zero.
 */
package app.sizing;

import android.util.Size;

public final class SizeSpec {

    public static final SizeSpec EMPTY;

    public Size size;

    public int scale;

    static {
        SizeSpec spec = new SizeSpec();
        spec.size = null;
        spec.scale = 0;
        EMPTY = spec;
    }
}
