package app.appversion;

import app.safeparcel.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelable name and version pair whose effective version is versionCode, falling back to the
 * legacy int when versionCode is -1. Equality, hashing, toString and the parcel output all use
 * that effective version. The parcel is written as three numbered fields inside an object header.
 */
public final class AppVersion extends AbstractSafeParcelable {
    /**
     * The Parcelable contract needs this public static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AppVersion> CREATOR = new AppVersionCreator();

    /**
     * Keeps both numbers. getVersion decides which one is used.
     */
    public AppVersion(int legacyVersion, String name, long versionCode) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.versionCode = versionCode;
    }

    @Override
    public final boolean equals(Object obj) {
        // Names are compared null-safely and versions by effective value. AppVersion(5, "x", -1)
        // equals new AppVersion(5L, "x"), since both give 5.
        if (obj instanceof AppVersion) {
            AppVersion appVersion = (AppVersion) obj;
            String currentName = this.name;
            if ((currentName != null && currentName.equals(appVersion.name)) || (currentName == null && appVersion.name == null)) {
                if (getVersion() == appVersion.getVersion()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two values equals compares, so equal objects get equal hashes.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    @Override
    public final String toString() {
        com.google.android.gms.common.internal.Objects.ToStringHelper zrjwc = com.google.android.gms.common.internal.Objects.toStringHelper(this);
        zrjwc.add("name", this.name);
        zrjwc.add("version", Long.valueOf(getVersion()));
        return zrjwc.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is handed back to endObjectHeader once all fields are
        // written.
        int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.name);
        // The field headers give sizes of 4 and 8 bytes to match the int and the long that follow
        // them.
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.legacyVersion);
        // Field 3 gets the effective version, so a legacy-only instance writes its legacy value
        // there.
        long version = getVersion();
        ParcelWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(version);
        ParcelWriter.endObjectHeader(headerPosition, parcel);
    }

    // Falls back to the legacy int version when no long version was set
    public final long getVersion() {
        long code = this.versionCode;
        // Example: versionCode -1 and legacyVersion 12 give 12, while versionCode 40 gives 40
        // whatever the legacy value is.
        return code == -1 ? this.legacyVersion : code;
    }


    public final String name;

    @Deprecated
    public final int legacyVersion;
    public final long versionCode;

    /**
     * The legacy value is set to -1, so if versionCode is also -1, getVersion returns -1.
     */
    public AppVersion(long versionCode, String name) {
        this.name = name;
        this.versionCode = versionCode;
        this.legacyVersion = -1;
    }
}
