package registry;

/**
 * Orders the labels that an engine compares.
 */
public interface AutoCompleteListener {
}
