/*
 * A single void hook with no arguments, usable as a lambda.
 */
package resource;

/**
 * A resource that can do its first-use work (such as uploading a bitmap) ahead of drawing.
 */
public interface CollapseUpdateListener {
    void initialize();
}
