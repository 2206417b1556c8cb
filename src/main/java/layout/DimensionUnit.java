package layout;

/**
 * The layout of a widget along one axis, that nodes belong to.
 */
public class DimensionUnit {
}
