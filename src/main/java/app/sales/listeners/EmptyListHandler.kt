package app.sales.listeners

// Callback that ignores the list it receives.
object EmptyListHandler : (List<*>) -> Unit {
    /**
     * Does nothing, so it can be passed wherever a list callback is required but no action is
     * wanted.
     */
    override fun invoke(list: List<*>) {
    }
}
