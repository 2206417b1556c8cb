/*
 * As an IInterface, every accessor can give its binder; Stub's TRANSACTION_CODE is
 * IBinder.FIRST_CALL_TRANSACTION, the first code open to user-defined calls.
 */
package app.signin;

import android.os.IInterface;

/** The account accessor that a successful sign-in hands to a client (a remote interface). */
public interface RemoteAccountAccessor extends IInterface {
    /** The accessor's binder side: TRANSACTION_CODE is the code of its transaction. */
    abstract class Stub {
        public static final int TRANSACTION_CODE = android.os.IBinder.FIRST_CALL_TRANSACTION;
    }
}
