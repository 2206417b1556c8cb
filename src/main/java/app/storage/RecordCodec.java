/*
 * Static helpers that delegate encode, decode and pack straight to the container's encoded(),
 * decoded() and packed(), adding no logic of their own. ResidentContainer is the contract that
 * these helpers and the sort keys rely on, exposing a type code, a shared cursor and a sort pair.
 */
package app.storage;

/**
 * The codec steps of records held in memory (app.offers2.TypedMapper kinds 4 to 8). A container
 * knows its type (1: a cursor over shared data; 3, 4, 7, 8: fixed; others: readers), its cursor,
 * the sort pair of a merged record, and its own encoded, decoded and packed forms.
 */
public final class RecordCodec {
    private RecordCodec() {
    }

    public interface ResidentContainer {
        int getType();

        ISharedComboBob getCursor();

        SortPair getSortPair();

        Object encoded();

        Object decoded();

        Object packed();
    }

    public static Object encode(ResidentContainer container) {
        return container.encoded();
    }

    public static Object decode(ResidentContainer container) {
        return container.decoded();
    }

    public static Object pack(ResidentContainer container) {
        return container.packed();
    }
}
