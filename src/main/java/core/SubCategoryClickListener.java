package core;

/**
 * The camera configuration that a capture was taken with.
 */
public interface SubCategoryClickListener {
}
