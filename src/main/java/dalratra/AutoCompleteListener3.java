package dalratra;

/**
 * The regular expression of XML name tokens (\c+).
 */
public final class AutoCompleteListener3 extends RegularExpression {
    public AutoCompleteListener3(String pattern) {
        super(pattern);
    }
}
