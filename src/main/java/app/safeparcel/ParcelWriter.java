/*
 * Writes fields into a Parcel behind int headers. A field of unknown length is opened by
 * beginObjectHeader, which reserves a size slot and returns where the content starts. The content
 * is written next, and endObjectHeader, given that start, goes back to fill the slot. writeString
 * shows the pairing; writeFieldHeader serves fields whose size is known up front.
 */
package app.safeparcel;

import android.os.Parcel;

/**
 * Writes an object into a parcel field by field: each field is an int header (field id in the
 * low 16 bits, size in the high 16 bits, or 0xFFFF followed by the size as a separate int), and
 * the whole object is wrapped in such a header whose size is filled in at the end.
 */
public final class ParcelWriter {

    private ParcelWriter() {
    }

    /** Opens the object's header; hands back the position where its content starts. */
    public static int beginObjectHeader(int id, Parcel parcel) {
        // The id is ORed into the low half, so it must stay below 0x10000 or it spills into the
        // size marker.
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes the object's header: writes the content length in front of the content. */
    public static void endObjectHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder int just before the content. For example, content from
        // position 12 to 40 writes 28 there, then the position returns to 40 so later writes
        // append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A field header for a field of a known size. */
    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        // Sizes from 0xFFFF up cannot fit beside the id, so they get the marker and a separate
        // int. Size 20 with id 3 gives the single int 0x00140003, while size 70000 gives
        // 0xFFFF0003 and then 70000.
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    /** A string field; a null string is left out. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(id, parcel);
        parcel.writeString(value);
        endObjectHeader(start, parcel);
    }
}
