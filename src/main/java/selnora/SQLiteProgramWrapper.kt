/*
 * Adapts an Android SQLiteProgram to BindableProgram by passing each bind and the close call
 * straight to the wrapped program. Every method is final, so subclasses can add execution but
 * cannot change how values are bound.
 */
package selnora

import android.database.sqlite.SQLiteProgram
import sqliteapi.BindableProgram

open class SQLiteProgramWrapper(val program:SQLiteProgram):BindableProgram {

    final override fun bindNull(index: Int) {
        program.bindNull(index)
    }

    final override fun bindLong(index: Int, value: Long) {
        program.bindLong(index, value)
    }

    final override fun bindDouble(index: Int, value: Double) {
        program.bindDouble(index, value)
    }

    final override fun bindString(index: Int, value: String) {
        program.bindString(index, value)
    }

    /**
     * The interface takes the value first, so the arguments are swapped for
     * SQLiteProgram.bindBlob(index, value).
     */
    final override fun bindBlob(value: ByteArray, index: Int) {
        program.bindBlob(index, value)
    }

    final override fun close() {
        program.close()
    }
}
