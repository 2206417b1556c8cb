package render;

/**
 * The owner that an overlay is drawn for.
 */
public interface OverlayOwner {
}
