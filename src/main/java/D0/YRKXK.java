package D0;

/**
 * Colour picking from an image: the filter that decides which colours may be picked.
 */
public final class YRKXK {

    private YRKXK() {
    }

    /** Decides whether a colour (with its hue, saturation and lightness) may be picked. */
    public interface YRKXK_2 {
        boolean MJVWH(int rgb, float[] hsl);
    }
}
