/*
 * Empties the throwables table. It takes the database from the MultiCallback's target and the
 * shared delete statement from its payload, then runs the statement inside a transaction.
 */
package throwables;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.offers2.MultiCallback;
import kotlin.Unit;

/** Clears the throwables table in one transaction, through the DAO's (app.offers2.MultiCallback kind 7) delete statement. */
public final class ThrowableDeleteAllBlock implements Callable<Unit> {
    private final MultiCallback dao;

    public ThrowableDeleteAllBlock(MultiCallback dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() {
        RoomDatabase database = (RoomDatabase) dao.target;
        ThrowableDeleteStatement delete = (ThrowableDeleteStatement) dao.payload;
        SupportSQLiteStatement statement = delete.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back, which is what happens when
            // executeUpdateDelete throws.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            delete.release(statement);
        }
    }
}
