/*
 * A Room statement holder whose query saves a work item's progress, with the work spec id and the
 * progress bound in that order to its two placeholders.
 */
package workdb;

import androidx.room.RoomDatabase;

import app.concurrent.TransactionBase;

/**
 * Stores the progress of a work item, replacing any stored before.
 */
public final class InsertAdapter extends TransactionBase {
    public final int kind;

    public InsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any row that clashes on a unique key before
        // inserting the new one.
        return "INSERT OR REPLACE INTO WorkProgress (work_spec_id, progress) VALUES (?, ?)";
    }
}
