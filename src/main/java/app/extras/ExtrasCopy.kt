/*
 * Extras whose map starts as a shallow copy of another instance's entries.
 */
package app.extras

        class ExtrasCopy(
            initialExtras: Extras
        ) : Extras() {
            init {
                entries.putAll(initialExtras.entries)
            }
        }
