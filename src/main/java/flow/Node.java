/*
 * A mutable holder whose value is set either directly or through setValue.
 */
package flow;

/**
 * One node of a chain of values.
 */
public class Node {
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
