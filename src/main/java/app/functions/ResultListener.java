/*
 * A single-method callback whose argument arrives untyped as Object, so the receiver must cast it.
 */
package app.functions;

/** Receives the body of a reply, or null when the call failed. */
public interface ResultListener {

    void invoke(Object result);
}
