package daoimpl

import androidx.room.RoomDatabase

/**
 * The update side of the transactions table, made with its database.
 */
class TransactionUpdateAdapter(val database: RoomDatabase)
