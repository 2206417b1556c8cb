/*
 * Gives the base transaction class a DELETE with no parameters, so each run removes every row of
 * WorkProgress.
 */
package statements;

import androidx.room.RoomDatabase;

import app.concurrent.TransactionBase;

/**
 * Deletes all stored work progress.
 */
public final class PlainStatement extends TransactionBase {
    public final int kind;

    public PlainStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM WorkProgress";
    }
}
