package z4;

import android.os.Parcelable;

/** A parcelable value with no special contents (no file descriptors). */
public abstract class ParcelableBase implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
