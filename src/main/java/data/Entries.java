/*
 * Only a namespace for Item, a final key-value pair without equals, so items compare by identity.
 */
package data;

/**
 * Stored entries; each item is known by its key.
 */
public final class Entries {
    public static final class Item {
        public final Object key;
        public final Object value;

        public Item(Object key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
