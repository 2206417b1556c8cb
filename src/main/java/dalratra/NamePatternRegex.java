/*
 * Only a constructor; matching is RegularExpression's, on the pattern given.
 */
package dalratra;

/**
 * The regular expression of XML names (\\i\\c*).
 */
public final class NamePatternRegex extends RegularExpression {
    public NamePatternRegex(String pattern) {
        super(pattern);
    }
}
