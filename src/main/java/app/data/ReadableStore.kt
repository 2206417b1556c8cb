/*
 * Declares Task-returning loads by id or all, plus key lookup.
 */
package app.data

import app.concurrent.Task
import app.keys.Key

interface ReadableStore {
    fun loadAt(id: Long): Task
    fun loadAll(): Task
    fun load(key: Key): Any?
}
