/*
 * Predicate whose test depends on kind: kind 0 checks a string for null or empty, and every other
 * kind checks a RecordList.Item for a non-null value.
 */
package app.blocks;

import app.records.RecordList;

import java.util.function.Predicate;

public final class EmptyCheckPredicate implements Predicate {
    public final int kind;
    public EmptyCheckPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object o) {
        switch (kind) {
            case 0:
                final String value = (String)o;
                return value == null || value.isEmpty();
        }

        // Reached for any kind but 0, because case 0 always returns.
        RecordList.Item item=(RecordList.Item)o;

        return item.value!=null;
    }
}
