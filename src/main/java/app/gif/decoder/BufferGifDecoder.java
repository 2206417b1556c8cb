/*
 * Decodes a ByteBuffer holding a GIF into an animated drawable resource. handles() accepts the
 * data only when animation is not disabled and the first header parser that recognises the bytes
 * reports GIF. decode() borrows a GifHeaderParser from a shared pool under the pool's lock and
 * resets it onto the buffer. It then parses the header, picks a sample size and bitmap config,
 * decodes the first frame with StandardGifDecoder, and wraps that decoder and frame in a
 * GifFrameResource inside the drawable. The parser goes back to the pool in a finally block, so it
 * returns whether decoding succeeds, yields null or throws.
 */
package app.gif.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;

import bitmap.BitmapPool;
import com.bumptech.glide.load.DecodeFormat;
import app.cache.core.Options;
import app.cache.core.ResourceDecoder;
import resource.ImageRef;
import parsing.GifHeader;
import parsing.GifHeaderParser;
import parsing.StandardGifDecoder;
import transform.UnitTransformation;
import util.Trace;
import util.Utils;

public final class BufferGifDecoder implements ResourceDecoder {
  public final GifHeaderParserFactory headerParserFactory;
  public final GifBitmapProvider bitmapProvider;
  public final Context appContext;
  /**
   * Order matters: handles() asks these parsers in list order and stops at the first that does not
   * answer UNKNOWN.
   */
  public final ArrayList<ImageHeaderParser> parsers;
  /**
   * Set from the static defaultPool, so every decoder built by this constructor shares one parser
   * pool.
   */
  public final GifHeaderPool headerPool;

  public static final GifHeaderParserFactory defaultFactory = new GifHeaderParserFactory();
  /**
   * Access to its deque is guarded by the pool's own monitor: decode() synchronizes on it and
   * release() is synchronized.
   */
  public static final GifHeaderPool defaultPool = new GifHeaderPool();

  public BufferGifDecoder(
    Context context,
    ArrayList<ImageHeaderParser> parsers,
    com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool,
    BitmapPool arrayPool) {
    GifHeaderParserFactory factory = defaultFactory;
    // Only the application context is kept, and decode() later passes it to Glide.get.
    appContext = context.getApplicationContext();
    this.parsers = parsers;
    headerParserFactory = factory;
    bitmapProvider = new GifBitmapProvider(bitmapPool, arrayPool);
    headerPool = defaultPool;
  }

  @Override
  public final boolean handles(Object source, Options options)
    throws IOException {
    // The source must be a ByteBuffer; any other type throws ClassCastException here.
    ByteBuffer buffer = (ByteBuffer) source;
    boolean isEnabled = !options.getOption(RegularExpression.DISABLE_ANIMATION).booleanValue();
    if (isEnabled) {
      // The first parser that recognises the data decides the type.
      ImageHeaderParser.ImageType type = ImageHeaderParser.ImageType.UNKNOWN;
      // A null buffer leaves the type UNKNOWN, so handles() returns false.
      if (buffer != null) {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
          type = parsers.get(i).getType(buffer);
          if (type != ImageHeaderParser.ImageType.UNKNOWN) {
            break;
          }
        }
      }
      // If a parser reports another known type, the loop stops there and the result is false, even
      // if a later parser would report GIF.
      return type == ImageHeaderParser.ImageType.GIF;
    }

    return false;
  }

  @Override
  public final ImageRef decode(Object source, int width, int height,
                               Options options) {
    ByteBuffer buffer = (ByteBuffer) source;
    GifHeaderPool pool = headerPool;
    GifHeaderParser parser;
    synchronized (pool) {
      // Reuse a pooled parser, reset it and point it at a read-only little-endian view of the data.
      GifHeaderParser pooled = pool.available.poll();
      parser = pooled == null ? new GifHeaderParser() : pooled;
      parser.rawData = null;
      Arrays.fill(parser.block, (byte) 0);
      parser.header = new GifHeader();
      parser.blockSize = 0;
      ((Buffer) (parser.rawData = buffer.asReadOnlyBuffer())).position(0);
      parser.rawData.order(ByteOrder.LITTLE_ENDIAN);
    }

    try {
      return decode(buffer, width, height, parser, options);
    } finally {
      // The parser returns to the pool even when decoding throws or returns null.
      headerPool.release(parser);
    }
  }

  public final GifDrawableResource decode(
    ByteBuffer byteBuffer,
    int width,
    int height,
    GifHeaderParser parser,
    Options options) {
    int defaultTrace = Trace.DEFAULT;
    SystemClock.elapsedRealtimeNanos();
    try {
      final GifHeader header = parser.parseHeader();
      // No frames, or a nonzero status from header parsing, gives null, meaning no resource for
      // this data.
      if (header.frameCount <= 0 || header.status != 0) {
        return null;
      }
      // PREFER_RGB_565 picks the 2-byte-per-pixel RGB_565 config; any other value, including an
      // unset option, picks ARGB_8888.
      final Bitmap.Config config =
        options.getOption(RegularExpression.DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565
          ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
      // Downsample by the largest power of two that still covers the requested size.
      int exactSampleSize =
        Math.min(header.height / height, header.width / width);
      // Integer division. Example: a 400x300 GIF requested at 100x100 gives min(3, 4) = 3,
      // highestOneBit(3) = 2, so sample size 2. A request larger than the GIF gives 0, which
      // becomes 1.
      int sampleSize =
        Math.max(1, exactSampleSize == 0 ? 0 : Integer.highestOneBit(exactSampleSize));
      Log.isLoggable("BufferGifDecoder", 2);

      StandardGifDecoder gifDecoder = new StandardGifDecoder(bitmapProvider, header, byteBuffer,
        sampleSize);
      gifDecoder.setDefaultBitmapConfig(config);

      // advance() moves the decoder onto the first frame so that getNextFrame() renders it.
      gifDecoder.advance();
      Bitmap firstFrame = gifDecoder.getNextFrame();
      // A first frame that cannot be produced gives null.
      if (firstFrame == null) {
        return null;
      }

      UnitTransformation unitTransformation = UnitTransformation.INSTANCE;

      Glide glide = Glide.get(appContext);
      // The resource keeps the decoder for later frames, together with the requested size, the
      // no-op transformation and the first frame already decoded.
      GifFrameResource bitmapFrameResource = new GifFrameResource(glide, gifDecoder, width,
        height, unitTransformation, firstFrame);
      return new GifDrawableResource(new gif.AnimatedGifDrawable(bitmapFrameResource));
    } finally {
      if (Log.isLoggable("BufferGifDecoder", 2)) {
        SystemClock.elapsedRealtimeNanos();
      }
    }
  }

  public static final class GifHeaderParserFactory {}

  public static final class GifHeaderPool {
    public final ArrayDeque<GifHeaderParser> available;

    public GifHeaderPool() {
      char[] table = Utils.CHAR_TABLE;
      available = new ArrayDeque<>(0);
    }

    /**
     * Clearing rawData and header stops the pooled parser from holding the buffer; decode() resets
     * every field again before reuse. The pool has no size limit.
     */
    public final synchronized void release(GifHeaderParser parser) {
      parser.rawData = null;
      parser.header = null;
      available.offer(parser);
    }
  }
}
