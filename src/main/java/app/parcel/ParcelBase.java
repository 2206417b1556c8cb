/*
 * An abstract field stream over a parcel: subclasses supply every read, write and tag move, and
 * this class only holds three String-keyed caches. The constructor stores the given maps by
 * reference, without copying, so streams built with the same maps share one set of cached methods
 * and classes.
 */
package app.parcel;

import android.os.Parcelable;

import collection.LookupMap;

import java.lang.reflect.Method;

/**
 * A stream of tagged fields written to and read from a parcel; the caches keep the reflected
 * read/write methods and classes of the parcelable types met so far.
 */
public abstract class ParcelBase {
    public final LookupMap<String, Method> getterCache;
    public final LookupMap<String, Method> setterCache;
    public final LookupMap<String, Class> typeCache;

    public ParcelBase(LookupMap<String, Method> getterCache, LookupMap<String, Method> setterCache,
                      LookupMap<String, Class> typeCache) {
        this.getterCache = getterCache;
        this.setterCache = setterCache;
        this.typeCache = typeCache;
    }

    /** Moves to the field with the tag; false when it is not there. */
    public abstract boolean seekTag(int tag);

    /** Starts writing the field with the tag. */
    public abstract void beginSection(int tag);

    /** A stream over the nested fields that follow. */
    public abstract ParcelBase beginNested();

    public abstract CharSequence readCharSequence();

    public abstract byte[] readBytes();

    /**
     * Generic in T with no class argument, so the caller's expected type decides the cast of the
     * returned parcelable.
     */
    public abstract <T extends Parcelable> T readParcelable();

    public abstract boolean readBoolean();

    public abstract int readInt();

    public abstract String readString();

    public abstract void writeBoolean(boolean value);

    public abstract void writeBytes(byte[] bytes);

    public abstract void writeCharSequence(CharSequence value);

    public abstract void writeInt(int value);

    public abstract void writeParcelable(Parcelable value);

    public abstract void writeString(String value);
}
