package icons;

/**
 * The icon drawn with an item.
 */
public interface ItemIcon {
}
