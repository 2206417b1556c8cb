package app.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import app.cache.core.Options;
import app.data.buffer.ResourceSource;

import resource.Resource;

/**
 * An {@link Transcoder Transcoder} that converts {@link android.graphics.Bitmap Bitmap}s into byte arrays using
 * {@link android.graphics.Bitmap#compress(android.graphics.Bitmap.CompressFormat, int,
 * java.io.OutputStream)}.
 */
public final class BitmapToBytesTranscoder implements Transcoder<Bitmap, byte[]> {

  public final Bitmap.CompressFormat format;
  public final int quality;

  /**
   * Creates and returns a new {@link app.transcode.BitmapToBytesTranscoder} that compresses images as {@link
   * android.graphics.Bitmap.CompressFormat#JPEG} with
   * a quality of 100.
   */
  public BitmapToBytesTranscoder() {
    // Defaults give JPEG at quality 100, the highest setting compress accepts in its 0 to 100
    // range.
    this.format = Bitmap.CompressFormat.JPEG;
    this.quality = 100;
  }

  @Override
  public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
    Bitmap input = toTranscode.get();
    ByteArrayOutputStream outputBytes = new ByteArrayOutputStream();
    input.compress(format, quality, outputBytes);
    // The input resource is handed back through recycleResource only after compress has finished reading the
    // bitmap, so the order matters.
    toTranscode.recycleResource();
    // The new resource owns a fresh array copied out of the stream.
    return new ResourceSource(outputBytes.toByteArray());
  }
}
