/*
 * A single-method interface whose all() returns an EntryTable.
 */
package util;

import table.EntryTable;

/**
 * A source that hands out all its entries as one table.
 */
public interface EntryTableSource {
    EntryTable all();
}
