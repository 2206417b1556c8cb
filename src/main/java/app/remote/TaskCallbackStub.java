/*
 * A Binder that serves as its own IInterface. Transaction code 1 completes the wrapped
 * TaskCompletionSource with a null result.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The callback a remote service answers through: its first call completes the task.
 */
public final class TaskCallbackStub extends Binder implements IInterface {
    public final TaskCompletionSource source;

    public TaskCallbackStub(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            // trySetResult returns false instead of throwing once the task is complete, so later
            // calls with code 1 change nothing.
            this.source.trySetResult(null);
            return true;
        }
        return false;
    }
}
