/*
 * Holds only a Row type, which keeps a fixed row index set at construction.
 */
package app.serial;

/**
 * A table of rows, each row known by its index.
 */
public final class Table {
    public static final class Row {
        public final int index;

        public Row(int index) {
            this.index = index;
        }
    }
}
