/*
 * defaultEntry is one shared instance, created when the class loads and never replaced.
 */
package shared;

/**
 * The shared registry; defaultEntry is the entry used when none is registered.
 */
public final class Registry {
    public static final class Entry {
    }

    public static final Entry defaultEntry = new Entry();
}
