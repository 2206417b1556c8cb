/*
 * Base for steps run against a SupportSQLiteDatabase, each carrying two integer ids fixed at
 * construction.
 */
package core;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class BaseAction {
    public final int primaryId;
    public final int secondaryId;

    public BaseAction(int primaryId, int secondaryId) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    public abstract void handle(SupportSQLiteDatabase nb);
}
