/*
 * Room insertion adapter for WorkTag rows. bind fills the two placeholders in column order, tag
 * then work_spec_id, and OR IGNORE turns a row that violates a table constraint into a no-op.
 */
package daoimpl

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.model.WorkTag

/**
 * Inserts work tags, ignoring a tag already stored for the same work spec.
 */
class EntityInsertAdapter(database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<WorkTag>(database) {
    override fun createQuery(): String = "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: WorkTag) {
        statement.bindString(1, entity.tag)
        statement.bindString(2, entity.workSpecId)
    }
}
