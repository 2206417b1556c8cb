/*
 * Turns the bits of one QR code data segment into text: numeric digits, alphanumeric characters,
 * raw bytes in a declared or detected character set, or two-byte characters. Each static method
 * takes a character count the caller has already read and pulls exactly the bits that count needs
 * from the shared BitReader. It then appends the result to the caller's StringBuilder, so segments
 * must be decoded in the order they appear in the stream. A shortfall of bits or an out-of-range
 * value raises DecodeException, and whatever was appended before that stays in the builder.
 */
package app.qrcode.decoder;

import app.qrcode.DecodeException;
import app.qrcode.DecodeHint;
import app.qrcode.common.BitReader;
import app.qrcode.common.DecodeConstants;
import app.qrcode.common.EciCharset;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;

public final class DataDecoder {
    /**
     * Holds 45 entries, and the first ten are the digits, which lets numeric decoding reuse
     * toAlphanumericChar.
     */
    public static final char[] ALPHANUMERIC_TABLE = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

    public static char toAlphanumericChar(int i) throws DecodeException {
        char[] cArr = ALPHANUMERIC_TABLE;
        // Any index of 45 or more throws DecodeException rather than an array index error.
        if (i < cArr.length) {
            return cArr[i];
        }
        throw DecodeException.getInstance();
    }

    /**
     * Digits come in groups of three packed into 10 bits, so a count of 7 reads two triplets and
     * then one single digit, 10 + 10 + 4 = 24 bits. A count of 0 reads nothing.
     */
    public static void decodeNumeric(BitReader bmReader, StringBuilder stringBuilder, int count) throws DecodeException {
        while (count >= 3) {
            if (bmReader.availableBits() >= 10) {
                int nextTriplet = bmReader.readBits(10);
                // Ten bits can hold up to 1023, but only 0 to 999 are valid triplets; for example,
                // 123 appends the digits 1, 2 and 3.
                if (nextTriplet < 1000) {
                    stringBuilder.append(toAlphanumericChar(nextTriplet / 100));
                    stringBuilder.append(toAlphanumericChar((nextTriplet / 10) % 10));
                    stringBuilder.append(toAlphanumericChar(nextTriplet % 10));
                    count -= 3;
                } else {
                    throw DecodeException.getInstance();
                }
            } else {
                throw DecodeException.getInstance();
            }
        }
        // A remainder of two digits uses 7 bits with a value below 100, and a single digit uses 4
        // bits with a value below 10.
        if (count == 2) {
            if (bmReader.availableBits() >= 7) {
                int nextPair = bmReader.readBits(7);
                if (nextPair < 100) {
                    stringBuilder.append(toAlphanumericChar(nextPair / 10));
                    stringBuilder.append(toAlphanumericChar(nextPair % 10));
                    return;
                }
                throw DecodeException.getInstance();
            }
            throw DecodeException.getInstance();
        } else if (count == 1) {
            if (bmReader.availableBits() >= 4) {
                int nextDigit = bmReader.readBits(4);
                if (nextDigit < 10) {
                    stringBuilder.append(toAlphanumericChar(nextDigit));
                    return;
                }
                throw DecodeException.getInstance();
            }
            throw DecodeException.getInstance();
        }
    }

    public static void decodeAlphanumeric(BitReader bmReader, StringBuilder stringBuilder, int count, boolean fc1InEffect) throws DecodeException {
        int sectionStart;
        int nextTwoChars;
        // sectionStart marks where this segment's text begins, so the FNC1 pass below rewrites
        // only this segment and not earlier ones.
        for (sectionStart = stringBuilder.length(); count > 1; count -= 2) {
            if (bmReader.availableBits() >= 11) {
                // Two characters share 11 bits as first * 45 + second, so 779 gives indexes 17 and
                // 14, that is H and E. A value of 2025 or more gives a first index of 45 and
                // throws.
                nextTwoChars = bmReader.readBits(11);
                stringBuilder.append(toAlphanumericChar(nextTwoChars / 45));
                stringBuilder.append(toAlphanumericChar(nextTwoChars % 45));
            } else {
                throw DecodeException.getInstance();
            }
        }
        if (count == 1) {
            if (bmReader.availableBits() >= 6) {
                // A trailing odd character takes 6 bits, so values from 45 to 63 throw.
                stringBuilder.append(toAlphanumericChar(bmReader.readBits(6)));
            } else {
                throw DecodeException.getInstance();
            }
        }
        if (fc1InEffect) {
            // "%%" becomes a literal '%', a single '%' becomes the group separator
            while (sectionStart < stringBuilder.length()) {
                if (stringBuilder.charAt(sectionStart) == '%') {
                    if (sectionStart >= stringBuilder.length() - 1 || stringBuilder.charAt(sectionStart + 1) != '%') {
                        stringBuilder.setCharAt(sectionStart, '\u001d');
                    } else {
                        // After the second '%' is dropped, the loop still advances, so the kept
                        // '%' is not examined again; "A%%B%" becomes "A%B" followed by a group
                        // separator.
                        stringBuilder.deleteCharAt(sectionStart + 1);
                    }
                }
                sectionStart++;
            }
        }
    }

    /**
     * Reads count whole bytes, picks a charset, appends the decoded text and also keeps the raw
     * bytes in byteSegments. The charset comes first from an ECI, then from a CHARACTER_SET hint,
     * then from a UTF-16 byte-order mark in either order, and otherwise from the heuristic below.
     */
    public static void decodeByteSegment(BitReader bmReader, StringBuilder stringBuilder, int count, EciCharset currentCharacterSetECI, ArrayList<byte[]> byteSegments, EnumMap<DecodeHint, Object> hints) throws DecodeException {
        if (count * 8 > bmReader.availableBits()) {
            throw DecodeException.getInstance();
        }
        byte[] readBytes = new byte[count];
        for (int counter = 0; counter < count; counter++) {
            readBytes[counter] = (byte) bmReader.readBits(8);
        }
        Charset encoding;
        if (currentCharacterSetECI == null) {
            Charset defaultEncoding = DecodeConstants.DEFAULT_CHARSET;
            if (hints != null && hints.containsKey(DecodeHint.CHARACTER_SET)) {
                // The hint's string form goes to Charset.forName, which throws for an unknown or
                // unsupported name.
                encoding = Charset.forName(hints.get(DecodeHint.CHARACTER_SET).toString());
            } else if (count > 2 && (readBytes[0] == -2 && readBytes[1] == -1 || readBytes[0] == -1 && readBytes[1] == -2)) {
                encoding = StandardCharsets.UTF_16;
            } else {
                // Guess the charset from the byte patterns
                boolean hasUtf8Bom = count > 3 && readBytes[0] == -17 && readBytes[1] == -69 && readBytes[2] == -65;
                boolean canBeISO88591Line = true;
                boolean canBeGBK = true;
                boolean canBeUTF8Line = true;
                int utf8BytesLeft = 0;
                int gbkBytesLeft = 0;
                int utf2BytesChars = 0;
                int utf3BytesChars = 0;
                int utf4BytesChars = 0;
                int gbkMaxDoubleByteWord = 0;
                int gbkSingleByteHighChars = 0;
                int isoHighOtherChars = 0;
                int gbkCurrentDoubleByteWord = 0;
                int gbkCurrentSingleByteWord = 0;
                int gbkMaxSingleByteWord = 0;
                // Makes one pass that continues while at least one of UTF-8, ISO-8859-1 and GBK is
                // still possible, and stops early once all three are ruled out.
                for (int index = 0; index < count && (canBeISO88591Line || canBeGBK || canBeUTF8Line); index++) {
                    byte current = readBytes[index];
                    int value = current & 0xff;
                    if (canBeUTF8Line) {
                        // A lead byte of 110xxxxx expects one continuation byte, 1110xxxx expects
                        // two and 11110xxx expects three. A lead of 11111xxx or a stray 10xxxxxx
                        // rules UTF-8 out.
                        if (utf8BytesLeft > 0) {
                            if ((current & 0x80) != 0) {
                                utf8BytesLeft--;
                            } else {
                                canBeUTF8Line = false;
                            }
                        } else if ((current & 0x80) != 0) {
                            if ((current & 0x40) == 0) {
                                canBeUTF8Line = false;
                            } else if ((current & 0x20) == 0) {
                                utf2BytesChars++;
                                utf8BytesLeft += 1;
                            } else if ((current & 0x10) == 0) {
                                utf3BytesChars++;
                                utf8BytesLeft += 2;
                            } else {
                                utf8BytesLeft += 3;
                                if ((current & 8) == 0) {
                                    utf4BytesChars++;
                                } else {
                                    canBeUTF8Line = false;
                                }
                            }
                        }
                    }
                    if (canBeISO88591Line) {
                        // Bytes 128 to 159 rule out ISO-8859-1, while bytes 160 to 191, 215 and
                        // 247 are counted as less likely characters for the ratio test later.
                        if (value > 127 && value < 160) {
                            canBeISO88591Line = false;
                        } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
                            isoHighOtherChars++;
                        }
                    }
                    if (canBeGBK) {
                        // Bytes 161 to 223 count as single-byte high characters. Other bytes above
                        // 127, except 128, 160 and anything above 239, open a two-byte code whose
                        // second byte must be 64 to 252 but not 127. The longest run of each kind
                        // is tracked.
                        if (gbkBytesLeft > 0) {
                            if (value < 64 || value == 127 || value > 252) {
                                canBeGBK = false;
                            } else {
                                gbkBytesLeft--;
                            }
                        } else if (value == 128 || value == 160 || value > 239) {
                            canBeGBK = false;
                        } else if (value > 160 && value < 224) {
                            gbkSingleByteHighChars++;
                            gbkCurrentSingleByteWord++;
                            if (gbkCurrentSingleByteWord > gbkMaxSingleByteWord) {
                                gbkMaxSingleByteWord = gbkCurrentSingleByteWord;
                            }
                            gbkCurrentDoubleByteWord = 0;
                        } else if (value > 127) {
                            gbkBytesLeft++;
                            gbkCurrentDoubleByteWord++;
                            if (gbkCurrentDoubleByteWord > gbkMaxDoubleByteWord) {
                                gbkMaxDoubleByteWord = gbkCurrentDoubleByteWord;
                            }
                            gbkCurrentSingleByteWord = 0;
                        } else {
                            gbkCurrentDoubleByteWord = 0;
                            gbkCurrentSingleByteWord = 0;
                        }
                    }
                }
                // An unfinished multi-byte sequence at the end rules that charset out.
                if (canBeUTF8Line && utf8BytesLeft > 0) {
                    canBeUTF8Line = false;
                }
                if (canBeGBK && gbkBytesLeft > 0) {
                    canBeGBK = false;
                }
                // UTF-8 wins when the bytes are valid UTF-8 and either have a BOM or hold at least
                // one multi-byte character, so pure ASCII alone does not select it.
                if (canBeUTF8Line && (hasUtf8Bom || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
                    encoding = StandardCharsets.UTF_8;
                } else {
                    encoding = DecodeConstants.GBK_CHARSET;
                    // GBK is kept when it is possible and either ASSUME_GBK is set or a run of
                    // three or more single- or double-byte high characters was seen. Otherwise,
                    // with both ISO-8859-1 and GBK possible, 20 bytes with one less likely
                    // character give 10 < 20 and pick ISO-8859-1. Two such characters give 20 <
                    // 20, which fails, so GBK stays. Exactly two single-byte high characters
                    // forming one run of two also keep GBK.
                    if (!canBeGBK || (!DecodeConstants.ASSUME_GBK && gbkMaxSingleByteWord < 3 && gbkMaxDoubleByteWord < 3)) {
                        if (canBeISO88591Line && canBeGBK) {
                            if ((gbkMaxSingleByteWord != 2 || gbkSingleByteHighChars != 2) && isoHighOtherChars * 10 < count) {
                                encoding = StandardCharsets.ISO_8859_1;
                            }
                        } else if (canBeISO88591Line) {
                            encoding = StandardCharsets.ISO_8859_1;
                        } else if (!canBeGBK) {
                            // If neither ISO-8859-1 nor GBK fits, valid UTF-8 without multi-byte
                            // characters is used, and otherwise the default charset. If only GBK
                            // fits, GBK stays.
                            encoding = canBeUTF8Line ? StandardCharsets.UTF_8 : DecodeConstants.DEFAULT_CHARSET;
                        }
                    }
                }
            }
        } else {
            // The ECI's enum constant name is passed to Charset.forName as the charset name.
            encoding = Charset.forName(currentCharacterSetECI.name());
        }
        // Using new String replaces malformed input for the chosen charset rather than throwing.
        stringBuilder.append(new String(readBytes, encoding));
        byteSegments.add(readBytes);
    }

    public static void decodeKanji(BitReader bmReader, StringBuilder stringBuilder, int count) throws DecodeException {
        // Throws when KANJI_CHARSET is null or when fewer than 13 bits per character remain.
        if (DecodeConstants.KANJI_CHARSET != null) {
            if (count * 13 <= bmReader.availableBits()) {
                byte[] kanjiUnits = new byte[count * 2];
                int offset = 0;
                while (count > 0) {
                    // Each 13-bit value expands to a two-byte character code
                    int sequence = bmReader.readBits(13);
                    // Each 13-bit value splits into value / 96 as the high byte and value % 96 as
                    // the low byte, and an offset is added that depends on whether the result is
                    // below 2560. For the value 97, 1 and 1 give 257, and 257 + 41377 = 41634,
                    // which is stored as the bytes 162 and 162.
                    int assembledCharacter = (sequence % 96) | ((sequence / 96) << 8);
                    assembledCharacter += assembledCharacter < 2560 ? 41377 : 42657;
                    kanjiUnits[offset] = (byte) ((assembledCharacter >> 8) & 255);
                    kanjiUnits[offset + 1] = (byte) (assembledCharacter & 255);
                    offset += 2;
                    count--;
                }
                stringBuilder.append(new String(kanjiUnits, DecodeConstants.KANJI_CHARSET));
                return;
            }
            throw DecodeException.getInstance();
        }
        throw DecodeException.getInstance();
    }
}
