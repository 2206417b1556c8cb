/*
 * A single static char array, built once from a 16-character string.
 */
package util;

/**
 * Shared helpers; CHAR_TABLE holds the hexadecimal digits.
 */
public final class Utils {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();
}
