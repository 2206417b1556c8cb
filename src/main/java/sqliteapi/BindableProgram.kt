/*
 * Being Closeable, a program is released through close().
 */
package sqliteapi

import java.io.Closeable

/**
 * A compiled SQL program whose parameters are bound by index (1-based).
 */
interface BindableProgram : Closeable {
    fun bindNull(index: Int)
    fun bindLong(index: Int, value: Long)
    fun bindDouble(index: Int, value: Double)
    fun bindString(index: Int, value: String)
    /**
     * Unlike the other binders, bindBlob takes the value first and the index second.
     */
    fun bindBlob(value: ByteArray, index: Int)
}
