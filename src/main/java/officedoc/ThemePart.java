/*
 * A theme part whose constructor leaves both the parent and the xml field null.
 */
package officedoc;

/** A theme part of an office document. */
public class ThemePart extends DocumentPart {
    /** The part's XML content. */
    public ThemeXml xml;

    public ThemePart() {
        super();
    }
}
