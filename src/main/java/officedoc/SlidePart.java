/*
 * Has only the no-argument constructor, so its parent and package part are both null.
 */
package officedoc;

/** A slide part of an office document. */
public class SlidePart extends DocumentPart {
    public SlidePart() {
        super();
    }
}
