/*
 * Adds nothing to RegularExpression; it matches whatever pattern it is given.
 */
package dalratra;

/**
 * The regular expression of XML names without a colon ([\i-[:]][\c-[:]]*).
 */
public final class BookingSearchView extends RegularExpression {
    public BookingSearchView(String pattern) {
        super(pattern);
    }
}
