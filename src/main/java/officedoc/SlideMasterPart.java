/*
 * Has only the no-argument constructor, so its parent and package part are both null.
 */
package officedoc;

/** A slide master part of an office document. */
public class SlideMasterPart extends DocumentPart {
    public SlideMasterPart() {
        super();
    }
}
