/*
 * Has only the no-argument constructor, so its parent and package part are both null.
 */
package officedoc;

/** A word-processing header part of an office document. */
public class WordHeaderPart extends DocumentPart {
    public WordHeaderPart() {
        super();
    }
}
