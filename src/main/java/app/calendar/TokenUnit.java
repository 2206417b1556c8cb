/*
 * Three distinct field-less CalendarUnit instances, TOKEN_A to TOKEN_C, told apart by identity
 * alone.
 */
package app.calendar;

final public class TokenUnit implements CalendarUnit {

    public static final TokenUnit TOKEN_A = new TokenUnit();
    public static final TokenUnit TOKEN_B = new TokenUnit();
    public static final TokenUnit TOKEN_C = new TokenUnit();
}
