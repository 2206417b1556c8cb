/*
 * Adapts Glide's decoder to this package's GifHeader by passing on its parsed Glide header, so
 * parseHeader must have run first.
 */
package parsing;

import com.bumptech.glide.gifdecoder.GifDecoder;

import java.nio.ByteBuffer;

/**
 * Decodes the frames of a GIF whose header was parsed, downsampled by sampleSize.
 */
public final class StandardGifDecoder extends com.bumptech.glide.gifdecoder.StandardGifDecoder {
    public StandardGifDecoder(GifDecoder.BitmapProvider provider, GifHeader header, ByteBuffer data, int sampleSize) {
        // header.parsed is null until GifHeaderParser.parseHeader fills it.
        super(provider, header.parsed, data, sampleSize);
    }
}
