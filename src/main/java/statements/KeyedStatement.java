/*
 * Gives the base transaction class a one-parameter DELETE; the key is bound to the ? before the
 * statement runs.
 */
package statements;

import androidx.room.RoomDatabase;

import app.concurrent.TransactionBase;

/**
 * Deletes the stored work progress of one work item, named by its key.
 */
public final class KeyedStatement extends TransactionBase {
    public final int kind;

    public KeyedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM WorkProgress WHERE work_spec_id = ?";
    }
}
