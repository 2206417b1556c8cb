/*
 * Parcels a Bundle of arguments so it can cross a binder boundary. Writing and reading handle only
 * that one Bundle.
 */
package app.remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request sent to a remote service: its arguments in a Bundle.
 */
public final class RemoteRequest implements Parcelable {
    public final Bundle arguments;

    public RemoteRequest(Bundle arguments) {
        this.arguments = arguments;
    }

    @Override
    public int describeContents() {
        // 0 declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(this.arguments);
    }

    public static final Creator<RemoteRequest> CREATOR = new Creator<RemoteRequest>() {
        @Override
        public RemoteRequest createFromParcel(Parcel in) {
            // Reading with this class's loader lets the Bundle unparcel Parcelable values of the
            // app's own classes.
            return new RemoteRequest(in.readBundle(RemoteRequest.class.getClassLoader()));
        }

        @Override
        public RemoteRequest[] newArray(int size) {
            return new RemoteRequest[size];
        }
    };
}
