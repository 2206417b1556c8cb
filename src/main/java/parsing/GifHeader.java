/*
 * A mutable holder that copies four values out of the Glide header it also keeps;
 * GifHeaderParser.parseHeader fills it.
 */
package parsing;

/**
 * The header of a GIF: its size, frame count and parse status (0 OK), and the parsed header the
 * decoder works from.
 */
public final class GifHeader {
    public int frameCount;
    public int status;
    public int width;
    public int height;
    public com.bumptech.glide.gifdecoder.GifHeader parsed;
}
