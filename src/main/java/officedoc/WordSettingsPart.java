/*
 * Has only the no-argument constructor, so the parent, the package part and xml all start null.
 */
package officedoc;

/** A word-processing settings part of an office document. */
public class WordSettingsPart extends DocumentPart {
    /** The part's XML content. */
    public SettingsXml xml;

    public WordSettingsPart() {
        super();
    }
}
