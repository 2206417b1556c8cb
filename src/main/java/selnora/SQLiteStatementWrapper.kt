/*
 * Adds execution to the binding wrapper. insert returns the new row id from executeInsert, or -1
 * on error, and updateOrDelete returns the number of affected rows.
 */
package selnora

import android.database.sqlite.SQLiteStatement
import sqliteapi.ExecutableStatement

class SQLiteStatementWrapper(val statement: SQLiteStatement) : SQLiteProgramWrapper(statement), ExecutableStatement {

    override fun insert(): Long {
        return statement.executeInsert()
    }

    override fun updateOrDelete(): Int {
        return statement.executeUpdateDelete()
    }
}
