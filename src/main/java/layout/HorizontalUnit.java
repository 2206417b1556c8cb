package layout;

/**
 * The layout of a widget along the horizontal axis.
 */
public class HorizontalUnit extends DimensionUnit {
}
