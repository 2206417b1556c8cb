package app.gifdrawable;

import com.example.retailapllication.R;

/**
 * Attribute ids of a styleable array.
 */
public final class GifAttrs {

    /**
     * Order matters: styleable indices refer to positions in this array.
     */
    public static final int[] attrIds = {R.attr.freezesAnimation, R.attr.loopCount};
}
