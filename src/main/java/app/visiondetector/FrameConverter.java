/*
 * Converts a frame into a byte buffer laid out as a full-size luma plane followed by interleaved V
 * and U bytes at half resolution. Bitmap frames (format -1) are converted from RGB pixel by pixel
 * into a direct buffer. Format 35 frames are assembled from their three planes into a wrapped
 * array. Any format other than -1, 17, 35 and 842094169 throws MlKitException with code 13. Every
 * throwable leaves through rethrow unchanged.
 */
package app.visiondetector;

import com.google.mlkit.common.MlKitException;
import imaging.Base64ImageDecoder;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.media.Image.Plane;

import com.google.android.gms.common.internal.Preconditions;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class FrameConverter {
   public static ByteBuffer toByteBuffer(Base64ImageDecoder frame) {
      try {
         if (frame.format != -1) {
            if (frame.format == 17) {
               Preconditions.checkNotNull(null);
               throw null;
            }

            if (frame.format == 35) {
               Plane[] planes = frame.planes();
               Preconditions.checkNotNull(planes);
               int width = frame.width;
               int height = frame.height;
               // len is the luma byte count, and the output adds two quarter-size chroma areas.
               // For example, 640x480 gives 307200 + 76800 + 76800 = 460800 bytes.
               int len = width * height;
               int quarter = len / 4;
               byte[] out = new byte[quarter + quarter + len];
               ByteBuffer uBuffer = planes[1].getBuffer();
               ByteBuffer vBuffer = planes[2].getBuffer();
               // The planes can be copied directly when V and U share one interleaved buffer offset by one byte
               int vPos = vBuffer.position();
               int uLimit = uBuffer.limit();
               ((Buffer)vBuffer).position(vPos + 1);
               ((Buffer)uBuffer).limit(uLimit - 1);
               // Once V is moved forward one byte and U is shortened by one, two views into one
               // interleaved V U V U memory hold the same bytes. chromaSize is len / 2, so for
               // 640x480 remaining must be 153598.
               int remaining = vBuffer.remaining();
               int chromaSize = (len + len) / 4;
               boolean halfUVCompact = remaining == chromaSize - 2 && vBuffer.compareTo(uBuffer) == 0;

               ((Buffer)vBuffer).position(vPos);
               ((Buffer)uBuffer).limit(uLimit);
               if (halfUVCompact) {
                  // Fast path: copy all of Y, then the first V byte at len, then chromaSize - 1
                  // bytes from U's buffer. In shared memory that buffer runs U V U V, so the
                  // output continues V U V U.
                  planes[0].getBuffer().get(out, 0, len);
                  ByteBuffer uPlaneBuffer = planes[1].getBuffer();
                  planes[2].getBuffer().get(out, len, 1);
                  uPlaneBuffer.get(out, len + 1, chromaSize - 1);
               } else {
                  // Slow path: Y is copied with step 1. U goes to odd offsets and V to even
                  // offsets after len, each with step 2, so each pair is V then U.
                  copyPlane(planes[0], width, height, out, 0, 1);
                  copyPlane(planes[1], width, height, out, len + 1, 2);
                  copyPlane(planes[2], width, height, out, len, 2);
               }
               return ByteBuffer.wrap(out);
            }

            if (frame.format != 842094169) {
               throw new MlKitException("Unsupported image format", 13);
            }

            Preconditions.checkNotNull(null);
            throw null;
         }

         Bitmap bitmap = frame.bitmap;
         Preconditions.checkNotNull(bitmap);

         // Hardware bitmaps are copied into ARGB_8888 before their pixels are read
         if (bitmap.getConfig() == Config.HARDWARE) {
            bitmap = bitmap.copy(Config.ARGB_8888, bitmap.isMutable());
         }

         int width = bitmap.getWidth();
         int height = bitmap.getHeight();
         // uvIndex starts where the Y plane ends, which is where chroma writing begins.
         int uvIndex = width * height;
         int[] pixels = new int[uvIndex];
         bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

         // Both halves are rounded up so odd sizes still fit their chroma. For example, 5x3 gives
         // 15 + 3 * 2 * 2 = 27 bytes.
         int halfHeight = (int)Math.ceil(height / 2.0);
         ByteBuffer result = ByteBuffer.allocateDirect(width * height + (int) Math.ceil(width / 2.0) * halfHeight * 2);
         int yIndex = 0;
         int pixelIndex = 0;
         for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
               // Y for every pixel, interleaved V and U after the Y plane for every other pixel of every other row
               int rgb = pixels[pixelIndex];

               int R = (rgb >> 16) & 0xff;
               int G = (rgb >> 8) & 0xff;
               int B = rgb & 0xff;

               // Fixed point: weights are scaled by 256, 128 is added for rounding, the sum is
               // shifted right by 8 (after the addition) and then offset. White (255, 255, 255)
               // gives y = (56228 >> 8) + 16 = 235 and u = 128.
               int y = ( 66 * R + 129 * G +  25 * B + 128 >> 8) + 16;
               int u = (-38 * R -  74 * G + 112 * B + 128 >> 8) + 128;
               int v = (112 * R -  94 * G -  18 * B + 128 >> 8) + 128;

               // Math.min caps each value at 255 before the cast to byte.
               result.put(yIndex++, (byte) Math.min(0xFF, y));
               // Chroma is written only on even rows and at even values of pixelIndex, which runs
               // across rows rather than restarting for each one.
               if ((j % 2 == 0) && (pixelIndex % 2 == 0)) {
                  result.put(uvIndex++, (byte) Math.min(0xFF, v));
                  result.put(uvIndex++, (byte) Math.min(0xFF, u));
               }
               pixelIndex++;
            }
         }

         return result;
      } catch (Throwable thrown) {
         // Checked exceptions such as MlKitException leave unwrapped and are not declared.
         throw rethrow(thrown);
      }
   }

   /**
    * Reads rows at rowStride steps and pixels at pixelStride steps, writing every step-th byte of
    * out from offset onward. columns is width divided by height / rows; a 640x480 chroma plane
    * with 240 rows gives 640 / 2 = 320 columns.
    */
   public static final void copyPlane(Plane plane, int width, int height, byte[] out, int offset, int step) {
      ByteBuffer buffer = plane.getBuffer();
      ((Buffer)buffer).rewind();
      int limit = buffer.limit();
      // This is the buffer limit divided by the row stride, rounded up, because the last row may
      // be shorter than a full stride.
      int rows = (plane.getRowStride() + limit - 1) / plane.getRowStride();
      // An empty buffer gives zero rows and returns here, before height / rows would divide by
      // zero.
      if (rows == 0) {
         return;
      }

      int columns = width / (height / rows);
      int rowStart = 0;
      for (int row = 0; row < rows; row++) {
         int index = rowStart;
         for (int column = 0; column < columns; column++) {
            out[offset] = buffer.get(index);
            offset += step;
            index += plane.getPixelStride();
         }
         rowStart += plane.getRowStride();
      }
   }

   // Rethrows any exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
