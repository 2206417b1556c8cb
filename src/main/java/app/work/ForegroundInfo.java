/*
 * Immutable value that holds a notification id, a Notification and a foreground service type.
 * equals, hashCode and toString all cover these three fields.
 */
package app.work;

import android.app.Notification;

public final class ForegroundInfo {
    public final int mForegroundServiceType;
    public final int mNotificationId;
    public final Notification mNotification;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.mNotificationId = notificationId;
        this.mNotification = notification;
        this.mForegroundServiceType = foregroundServiceType;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ForegroundInfo that = (ForegroundInfo) o;
        // The cheap int fields are compared first, so the Notification is compared only when both
        // match.
        if (this.mNotificationId != that.mNotificationId || this.mForegroundServiceType != that.mForegroundServiceType) {
            return false;
        }
        // mNotification must be non-null, because both equals and hashCode call methods on it.
        return this.mNotification.equals(that.mNotification);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, id 1 and type 0 give (1*31+0)*31 = 961, to which the notification's hash is
        // added.
        return (((this.mNotificationId * 31) + this.mForegroundServiceType) * 31) + this.mNotification.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + '}';
    }
}
