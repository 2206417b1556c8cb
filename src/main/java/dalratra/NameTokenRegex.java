/*
 * Only a constructor; all behaviour is RegularExpression's, on the given pattern.
 */
package dalratra;

/**
 * The regular expression of XML name tokens (\c+).
 */
public final class NameTokenRegex extends RegularExpression {
    public NameTokenRegex(String pattern) {
        super(pattern);
    }
}
