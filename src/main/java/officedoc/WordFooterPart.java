/*
 * Has only the no-argument constructor, so its parent and package part are both null.
 */
package officedoc;

/** A word-processing footer part of an office document. */
public class WordFooterPart extends DocumentPart {
    public WordFooterPart() {
        super();
    }
}
