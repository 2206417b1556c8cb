package appearance;

/**
 * The background an item is drawn on.
 */
public interface ItemBackground {
}
