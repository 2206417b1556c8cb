/*
 * A deferred lifecycle step that runs on demand and reports a kind code.
 */
package maps.lifecycle;

public interface Deliverable {
    void deliver();
    int getKind();
}
