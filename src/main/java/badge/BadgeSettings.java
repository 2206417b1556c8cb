/*
 * Wraps a BadgeState, which writes its two ints to a Parcel and reads them back through CREATOR.
 */
package badge;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The settings of one badge; savedState is what is kept across a configuration change.
 */
public final class BadgeSettings {
    public final BadgeState savedState;

    public BadgeSettings(BadgeState savedState) {
        this.savedState = savedState;
    }

    /**
     * The badge's colour and number (-1 for a plain dot).
     */
    public static final class BadgeState implements Parcelable {
        public int backgroundColor = 0xFFB3261E;
        public int number = -1;

        public BadgeState() {
        }

        /**
         * Fields must be read in the order writeToParcel writes them, colour then number, or the
         * values swap.
         */
        BadgeState(Parcel in) {
            this.backgroundColor = in.readInt();
            this.number = in.readInt();
        }

        @Override
        public int describeContents() {
            // 0 because the state holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(this.backgroundColor);
            parcel.writeInt(this.number);
        }

        /**
         * Android finds this static field by name to rebuild a BadgeState from a Parcel; without
         * it unparcelling fails.
         */
        public static final Creator<BadgeState> CREATOR = new Creator<BadgeState>() {
            @Override
            public BadgeState createFromParcel(Parcel in) {
                return new BadgeState(in);
            }

            @Override
            public BadgeState[] newArray(int size) {
                return new BadgeState[size];
            }
        };
    }
}
