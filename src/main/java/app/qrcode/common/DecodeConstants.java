/*
 * Fixes at class load the platform's default charset, GBK and GB2312, and whether the default is
 * GBK. A charset name that Charset.forName cannot find makes the class fail to initialise.
 */
package app.qrcode.common;

import java.nio.charset.Charset;

/**
 * Character sets that decoding falls back on.
 */
public final class DecodeConstants {
    public static final Charset DEFAULT_CHARSET = Charset.defaultCharset();
    public static final Charset GBK_CHARSET = Charset.forName("GBK");
    public static final Charset KANJI_CHARSET = Charset.forName("GB2312");
    /** Whether text in no known charset is taken as GBK: so when the platform's own charset is. */
    public static final boolean ASSUME_GBK = GBK_CHARSET.equals(DEFAULT_CHARSET);
}
