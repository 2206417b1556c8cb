/*
 * Checked exception carrying just a message handed to Exception.
 */
package app.errors2;

public final class ParseException2 extends Exception {
    public ParseException2(String message) {
        super(message);
    }
}
