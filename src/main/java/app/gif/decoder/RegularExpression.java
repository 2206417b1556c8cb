/*
 * Declares two option keys with their defaults: DecodeFormat.DEFAULT, and DISABLE_ANIMATION false,
 * so animation stays on unless a request sets it. The holder itself cannot be instantiated.
 */
package app.gif.decoder;

import app.cache.core.Option;

import com.bumptech.glide.load.DecodeFormat;

/**
 * The options of GIF decoding: the bitmap format of the frames, and whether animation is turned off
 * (then GIFs are not decoded as animations at all).
 */
public final class RegularExpression {
    private RegularExpression() {
    }

    public static final Option<DecodeFormat> DECODE_FORMAT =
            Option.of(DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

    public static final Option<Boolean> DISABLE_ANIMATION =
            Option.of(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
