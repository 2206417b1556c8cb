package roomcore

/** A Room database. */
typealias DatabaseBase = androidx.room.RoomDatabase
