package s4;

/**
 * Attribute id arrays for styled-attribute lookups; their order sets the index of each attribute.
 */
public final class LayoutStyleable {
    public static final int[] containerAttrs = new int[]{2130968621, 2130968622, 2130968977, 2130968978, 2130968979, 2130969072, 2130969073, 2130969224, 2130969411, 2130969618, 2130969619, 2130969620};
    public static final int[] itemAttrs = new int[]{2130969243, 2130969298, 2130969299, 2130969300, 2130969311, 2130969312, 2130969313, 2130969314, 2130969316, 2130969320};
}
