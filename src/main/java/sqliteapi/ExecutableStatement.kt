/*
 * Adds the two run methods on top of the binding methods it inherits.
 */
package sqliteapi

/**
 * A bound statement that is run as an insert (giving the new row id) or an update/delete (giving
 * the number of rows changed).
 */
interface ExecutableStatement : BindableProgram {
    fun insert(): Long
    fun updateOrDelete(): Int
}
