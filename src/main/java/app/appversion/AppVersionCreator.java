/*
 * Reads an AppVersion from a parcel block whose size header is followed by fields tagged with ids.
 * Each field header keeps the id in its low 16 bits and the size in its high 16 bits; 0xFFFF in
 * the high bits means the size follows as a separate int. Unknown ids are skipped by jumping to
 * the end of the field, and absent fields keep their defaults.
 */
package app.appversion;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an AppVersion back from the layout that AppVersion.writeToParcel writes. */
public final class AppVersionCreator implements Parcelable.Creator<AppVersion> {

    @Override
    public AppVersion createFromParcel(Parcel parcel) {
        String name = null;
        int legacyVersion = 0;
        // versionCode stays -1 and legacyVersion stays 0 when their fields are absent.
        long versionCode = -1;
        int end = readEnd(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            // For example, header 0x00040002 gives id 2 and size 4.
            int size = (header >>> 16) == 0xFFFF ? parcel.readInt() : header >>> 16;
            int fieldEnd = parcel.dataPosition() + size;
            if (id == 1) {
                name = parcel.readString();
            } else if (id == 2) {
                legacyVersion = parcel.readInt();
            } else if (id == 3) {
                versionCode = parcel.readLong();
            }
            // Jumping to the end of the field keeps the reading aligned even when a field holds
            // more than was read.
            parcel.setDataPosition(fieldEnd);
        }
        // Ending exactly at the end of the block lets the next reader start right after it.
        parcel.setDataPosition(end);
        return new AppVersion(legacyVersion, name, versionCode);
    }

    private static int readEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = (header >>> 16) == 0xFFFF ? parcel.readInt() : header >>> 16;
        return parcel.dataPosition() + size;
    }

    @Override
    public AppVersion[] newArray(int size) {
        return new AppVersion[size];
    }
}
