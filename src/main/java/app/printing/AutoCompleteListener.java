/*
 * A callback that the surface release task uses to cancel a frame update that is still pending.
 */
package app.printing;

/** A pending frame update of the preview's texture view; dismissed when its surface is released. */
public interface AutoCompleteListener {
    void dismiss();
}
