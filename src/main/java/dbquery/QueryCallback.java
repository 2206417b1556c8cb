/*
 * Callers hand the compiled BindableProgram to bind, and the implementation sets each argument on
 * it there.
 */
package dbquery;

import sqliteapi.BindableProgram;

/**
 * A query that binds its arguments to the compiled program before the cursor is made.
 */
public interface QueryCallback {
    void bind(BindableProgram program);
}
