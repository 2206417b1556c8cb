package com.bumptech.glide.load;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Runs image header parsers over one stream in turn (as Glide's ImageHeaderParserUtils, whose
 * name this class cannot take: that class is in the same package of the library).
 */
public final class ZRJWC {
    /**
     * Tries each parser in list order on the same stream and returns the first orientation other
     * than -1, or -1 if none matches or the stream is null.
     */
    public static int getOrientation(InputStream inputStream, ArrayList list, ArrayPool arrayPool) throws IOException {
        int result = -1;
        if (inputStream == null) {
            return -1;
        }
        // Streams without mark support are wrapped so that every parser can rewind to the start.
        if (inputStream.markSupported()) {
        } else {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // The mark limit is 5242880 bytes, so a parser that reads past that many bytes leaves
        // reset unable to rewind.
        inputStream.mark(5242880);
        int parserCount = list.size();
        int index = 0;
        while (index < parserCount) {
            ImageHeaderParser row = (ImageHeaderParser) list.get(index);
            int orientation;
            // The reset sits in finally so the next parser starts from the first byte even when
            // this one throws.
            try {
                orientation = row.getOrientation(inputStream, arrayPool);
            } finally {
                inputStream.reset();
            }
            if (orientation != -1) {
                result = orientation;
                break;
            }
            index = index + 1;
        }
        return result;
    }

    /**
     * Same loop as getOrientation, but it stops at the first type that is not UNKNOWN and falls
     * back to UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getType(InputStream inputStream, ArrayList list, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (inputStream.markSupported()) {
        } else {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int parserCount = list.size();
        int index = 0;
        while (index < parserCount) {
            ImageHeaderParser row = (ImageHeaderParser) list.get(index);
            ImageHeaderParser.ImageType type;
            try {
                type = row.getType(inputStream);
            } finally {
                inputStream.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
            index = index + 1;
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
