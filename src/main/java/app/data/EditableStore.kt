/*
 * Declares Task-returning search and loads, plus direct key lookup and saving a transaction.
 */
package app.data

import app.concurrent.Task
import app.keys.Key
import app.transaction.Transaction

interface EditableStore {
    fun search(first: String, second: String): Task
    fun loadAt(id: Long): Task
    fun loadAll(): Task
    fun load(key: Key): Any?
    fun save(transaction: Transaction): Any
}
