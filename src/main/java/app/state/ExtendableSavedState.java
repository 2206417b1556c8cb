/*
 * Saved view state that carries, besides the parent state, an indexed map of string keys to
 * Bundles. writeToParcel writes the parent state, then the entry count, the keys and the bundles.
 * The Parcel constructor reads them back in that same order, so both sides must change together.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.collection.IndexedMap;
import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {
    public final IndexedMap<String, Bundle> states;

    public ExtendableSavedState(final Parcelable superState) {
        super(superState);
        this.states = new IndexedMap<>();
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + this.states
                + "}";
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
        final IndexedMap<String, Bundle> states = this.states;
        // The count is written before the arrays because the reader needs it to size its arrays
        // before reading them.
        final int size = states.size;
        out.writeInt(size);
        String[] keys = new String[size];
        Bundle[] values = new Bundle[size];
        // Copies entries into parallel arrays by index, so key i and bundle i stay paired across
        // the parcel.
        for (int i = 0; i < size; i++) {
            keys[i] = states.keyAt(i);
            values[i] = states.valueAt(i);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(values, 0);
    }

    /**
     * Android finds a Parcelable's static CREATOR to rebuild it; the ClassLoaderCreator form lets
     * callers pass the loader used for the parent state.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
                @Override
                public final ExtendableSavedState createFromParcel(final Parcel in) {
                    // Delegates with a null loader when the caller gives none.
                    return new ExtendableSavedState(in, null);
                }

                @Override
                public final ExtendableSavedState createFromParcel(
                        final Parcel in, final ClassLoader classLoader) {
                    return new ExtendableSavedState(in, classLoader);
                }

                @Override
                public final ExtendableSavedState[] newArray(final int size) {
                    return new ExtendableSavedState[size];
                }
            };

    public ExtendableSavedState(final Parcel source, final ClassLoader loader) {
        super(source, loader);
        final int size = source.readInt();
        String[] keys = new String[size];
        // readStringArray fills the given array in place, and its length comes from the count read
        // just before.
        source.readStringArray(keys);
        Bundle[] values = new Bundle[size];
        source.readTypedArray(values, Bundle.CREATOR);
        // The map is presized to the count and refilled pair by pair in the written order, so
        // indices match those at save time.
        this.states = new IndexedMap<>(size);
        for (int i = 0; i < size; i++) {
            states.put(keys[i], values[i]);
        }
    }
}
