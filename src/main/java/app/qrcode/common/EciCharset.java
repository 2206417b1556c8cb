/*
 * Plain constants with no fields or methods. The declaration order fixes each ordinal, and name()
 * gives the charset name.
 */
package app.qrcode.common;

/**
 * The character sets that an ECI segment of a code can name; each constant's name is the Java name
 * of its charset.
 */
public enum EciCharset {
    Cp437, ISO8859_1, ISO8859_2, ISO8859_3, ISO8859_4, ISO8859_5, ISO8859_7, ISO8859_9, ISO8859_13,
    ISO8859_15, Shift_JIS, Cp1250, Cp1251, Cp1252, Cp1256, UnicodeBigUnmarked, UTF8, ASCII, Big5, GB18030,
    EUC_KR
}
