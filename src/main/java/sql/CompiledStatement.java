/*
 * Wraps one SupportSQLiteStatement and forwards binds and execution to it unchanged.
 */
package sql;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled SQL statement whose arguments are bound before it runs.
 */
public final class CompiledStatement {
    public final SupportSQLiteStatement statement;

    public CompiledStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Indexes start at 1, as in SQLite's parameter binding.
     */
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    /** Runs an UPDATE or DELETE; returns the number of rows it changed. */
    public int executeUpdate() {
        // Every parameter is bound first; the statement then runs with whatever is bound.
        return statement.executeUpdateDelete();
    }
}
