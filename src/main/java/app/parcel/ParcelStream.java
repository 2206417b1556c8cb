/*
 * Reads and writes values on an Android Parcel and groups them into tagged sections, each headed
 * by an int length and an int tag. A writer calls beginSection before each group; the length
 * starts as zero and endSection fills it in once the next section begins or the writer closes the
 * last one. A reader calls seekTag to hop from header to header, which leaves the parcel at the
 * matching section's payload. beginNested opens a child stream over the same parcel that shares
 * this stream's method and class caches. Single values map directly onto Parcel calls.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public final class ParcelStream extends ParcelBase {
    public final int startPosition;
    public final String prefix;
    public final int endPosition;
    public final Parcel parcel;
    /**
     * Holds -1 until seekTag reads a header.
     */
    public int currentTag = -1;
    /**
     * Maps each written tag to the offset of its length placeholder.
     */
    public final SparseIntArray positionMap = new SparseIntArray();
    /**
     * Holds the tag of the section being written, or -1 when none has begun.
     */
    public int currentKey = -1;
    /**
     * When reading, this is the offset of the next unread section header.
     */
    public int position;

    public ParcelStream(Parcel parcel, int startPosition, int endPosition, String prefix, collection.LookupMap<String, Method> getters, collection.LookupMap<String, Method> setters, collection.LookupMap<String, Class> concreteTypes) {
        super(getters, setters, concreteTypes);

        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;

        this.position = startPosition;
        this.prefix = prefix;
    }

    /**
     * Spans from the parcel's current data position to its data size, with an empty prefix and
     * fresh caches.
     */
    public ParcelStream(Parcel parcel) {
        this(parcel,
                parcel.dataPosition(),
                parcel.dataSize(),
                "",
                new collection.LookupMap<>(),
                new collection.LookupMap<>(),
                new collection.LookupMap<>());

    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    // Skips forward section by section until the requested tag is found or passed.
    @Override
    public final boolean seekTag(int targetTag) {
        while (position < endPosition) {
            if (currentTag == targetTag) {
                return true;
            }

            // Tags compare as decimal strings. With target 5, a current tag of 12 keeps searching
            // because "12" sorts before "5", while 7 stops the search. The initial -1 never stops
            // it.
            if (String.valueOf(currentTag).compareTo(String.valueOf(targetTag)) > 0) {
                return false;
            }

            int pos = this.position;
            Parcel parcel = this.parcel;

            // Jumps to the stored header offset, since earlier reads may have moved the parcel
            // elsewhere.
            parcel.setDataPosition(pos);

            int segmentLength = parcel.readInt();
            int tag = parcel.readInt();

            this.currentTag = tag;
            // The stored length includes the 8 header bytes, so position lands on the next header.
            this.position += segmentLength;
        }

        // After a match, the parcel sits just past the tag, at the start of the section's payload.
        return currentTag == targetTag;
    }

    @Override
    public final byte[] readBytes() {
        Parcel parcel = this.parcel;
        int length = parcel.readInt();

        // A length of -1, which writeBytes writes for null, yields null.
        if (length < 0) {
            return null;
        }

        byte[] bytes = new byte[length];

        // Parcel.readByteArray reads its own length prefix and checks it against the array size.
        parcel.readByteArray(bytes);

        return bytes;
    }

    @Override
    public final ParcelStream beginNested() {
        Parcel parcel = this.parcel;

        int dataPosition = parcel.dataPosition();
        // If seekTag has moved position, the child ends where the section just found ends;
        // otherwise it runs to this stream's end.
        int end = position == startPosition ? endPosition : position;
        StringBuilder prefixBuilder = new StringBuilder();

        prefixBuilder.append(prefix);
        prefixBuilder.append("  ");

        String nestedPrefix = prefixBuilder.toString();
        collection.LookupMap<String, Method> getters = getterCache;
        collection.LookupMap<String, Method> setters = setterCache;
        collection.LookupMap<String, Class> concreteTypes = typeCache;

        // The nested stream shares the getter, setter and type caches of this stream.
        return new ParcelStream(parcel, dataPosition, end, nestedPrefix, getters, setters, concreteTypes);
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        Class<ParcelStream> streamClass = ParcelStream.class;
        ClassLoader classLoader = streamClass.getClassLoader();

        // The Parcelable's class is resolved through ParcelStream's class loader.
        return parcel.readParcelable(classLoader);
    }

    @Override
    public final boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public final int readInt() {
        return parcel.readInt();
    }

    @Override
    public final String readString() {
        return parcel.readString();
    }

    // Closes the previous section and writes a placeholder length followed by the tag.
    @Override
    public final void beginSection(int tag) {
        endSection();

        this.currentKey = tag;
        // Records where the length placeholder starts so endSection can overwrite it.
        positionMap.put(tag, parcel.dataPosition());

        writeInt(0);
        writeInt(tag);
    }

    @Override
    public final void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void writeBytes(byte[] bytes) {
        Parcel parcel = this.parcel;

        if (bytes != null) {
            parcel.writeInt(bytes.length);
            // Parcel.writeByteArray adds its own length prefix after the one written above.
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeCharSequence(CharSequence input) {
        // TextUtils.writeToParcel keeps supported spans, and readCharSequence restores them.
        TextUtils.writeToParcel(input, this.parcel, 0);
    }

    @Override
    public final void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public final void writeParcelable(Parcelable input) {
        parcel.writeParcelable(input, 0);
    }

    @Override
    public final void writeString(String value) {
        parcel.writeString(value);
    }

    // Back-fills the length of the currently open section.
    public final void endSection() {
        if (this.currentKey < 0) {
            return;
        }

        // For example, a section begun at offset 100 that holds one int ends at 112, so 12 is
        // written at offset 100.
        int startPosition = this.positionMap.get(currentKey);
        Parcel parcel = this.parcel;
        int currentPosition = parcel.dataPosition();

        parcel.setDataPosition(startPosition);
        parcel.writeInt(currentPosition - startPosition);
        // Restores the write position so later writes append after the section.
        parcel.setDataPosition(currentPosition);
    }
}
