package rendering;

/**
 * Renders the values that an engine produces.
 */
public interface Renderer {
}
