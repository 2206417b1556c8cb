package appearance;

/**
 * The size an item is drawn at.
 */
public interface ItemSize {
}
