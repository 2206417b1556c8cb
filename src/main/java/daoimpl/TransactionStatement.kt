/*
 * A SharedSQLiteStatement with no placeholders. StatementCallable acquires it, runs it in a
 * transaction and releases it.
 */
package daoimpl

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The statement that deletes every recorded transaction.
 */
class TransactionStatement(database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM transactions"
}
