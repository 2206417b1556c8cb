/*
 * Flattens an int-keyed sparse map of Parcelables into a count, a key array and a value array, and
 * rebuilds the map in that same order. writeToParcel and the reading constructor must stay in
 * step. CREATOR gives the platform the reading side and passes on the class loader that resolves
 * each stored Parcelable's class.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

/**
 * A SparseArray of saved states that can itself be saved in a Parcel.
 */
public class ParcelableStateArray extends SparseArray<Parcelable> implements Parcelable {
    public ParcelableStateArray() {
    }

    /**
     * Reads in the order writeToParcel wrote: count, keys, values. A null loader comes from the
     * loader-less createFromParcel.
     */
    public ParcelableStateArray(Parcel source, ClassLoader loader) {
        int size = source.readInt();
        int[] keys = new int[size];
        // readIntArray expects an array of exactly the written length, which is why the count is
        // read and the array allocated first.
        source.readIntArray(keys);
        Parcelable[] values = source.readParcelableArray(loader);
        for (int i = 0; i < size; i++) {
            // The keys came from keyAt, so they are distinct and each put adds a new entry.
            put(keys[i], values[i]);
        }
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int size = size();
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        // keyAt and valueAt walk entries by the same index, so key i and value i stay paired in
        // the two arrays.
        for (int i = 0; i < size; i++) {
            keys[i] = keyAt(i);
            values[i] = valueAt(i);
        }
        parcel.writeInt(size);
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(values, flags);
    }

    public static final Parcelable.ClassLoaderCreator<ParcelableStateArray> CREATOR =
            new Parcelable.ClassLoaderCreator<ParcelableStateArray>() {
                @Override
                public ParcelableStateArray createFromParcel(Parcel source, ClassLoader loader) {
                    return new ParcelableStateArray(source, loader);
                }

                @Override
                public ParcelableStateArray createFromParcel(Parcel source) {
                    return new ParcelableStateArray(source, null);
                }

                @Override
                public ParcelableStateArray[] newArray(int size) {
                    return new ParcelableStateArray[size];
                }
            };
}
