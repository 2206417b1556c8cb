/*
 * An ArrayList of Item holders. Each Item's value is public, may be null and can be reassigned in
 * place.
 */
package app.records;

import java.util.ArrayList;

/**
 * A list of records, each holding one value that may be unset.
 */
public final class RecordList extends ArrayList<RecordList.Item> {
    public static final class Item {
        public Object value;

        public Item(Object value) {
            this.value = value;
        }
    }
}
