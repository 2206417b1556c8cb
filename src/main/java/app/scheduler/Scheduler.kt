/*
 * Defines an AbstractDataItem subclass with one shared instance built from the value 18.
 */
package app.scheduler

import app.view.model.AbstractDataItem

class Scheduler(value: Int) : AbstractDataItem(value) {
    companion object {
        @JvmField
        val instance = Scheduler(18)
    }
}
