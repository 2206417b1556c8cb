/*
 * Immutable wrapper that hands one QueryCallback to the cursor factory; the callback reference
 * cannot be replaced.
 */
package app.cursorfactory;

import dbquery.QueryCallback;

/**
 * A query run through a NotifyingCursorFactory: callback binds its arguments to each compiled
 * program before the cursor is made.
 */
public final class QueryObserver {
    public final QueryCallback callback;

    public QueryObserver(QueryCallback callback) {
        this.callback = callback;
    }
}
