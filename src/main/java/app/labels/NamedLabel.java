/*
 * Adds getLabel to LabelSource; the interface has no other members.
 */
package app.labels;

/** A label source with its own label text, which is shown in place of its toString(). */
public interface NamedLabel extends LabelSource {
    String getLabel();
}
