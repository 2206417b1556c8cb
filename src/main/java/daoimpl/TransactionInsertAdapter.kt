package daoimpl

import androidx.room.RoomDatabase

/**
 * The insert side of the transactions table, made with its database.
 */
class TransactionInsertAdapter(val database: RoomDatabase)
