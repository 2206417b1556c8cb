/*
 * Regex subclass whose static map, filled once at class load, links three XML-name pattern strings
 * to ready-built regex objects keyed by their own text.
 */
package dalratra;

import java.util.HashMap;

public class XmlNameRegex extends RegularExpression {
    public static final HashMap regexPatterns = new HashMap<>();

    static {
        regexPatterns.put("\\c+", new NameTokenRegex("\\c+"));
        regexPatterns.put("\\i\\c*", new NamePatternRegex("\\i\\c*"));
        regexPatterns.put("[\\i-[:]][\\c-[:]]*", new BookingSearchView("[\\i-[:]][\\c-[:]]*"));
    }

    public XmlNameRegex(java.lang.String s) {
        super(s);
    }
}
