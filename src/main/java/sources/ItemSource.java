package sources;

/**
 * Where an item comes from.
 */
public interface ItemSource {
}
