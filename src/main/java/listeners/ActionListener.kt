/*
 * A callback with one method; implementers get a no-argument onDone notification.
 */
package listeners

interface ActionListener {
    fun onDone()
}
