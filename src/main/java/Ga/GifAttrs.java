package Ga;

/**
 * Attribute ids of a styleable array.
 */
public final class GifAttrs {

    /**
     * Order matters: styleable indices refer to positions in this array.
     */
    public static final int[] attrIds = {2130969126, 2130969351};
}
