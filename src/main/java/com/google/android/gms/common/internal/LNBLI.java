package com.google.android.gms.common.internal;

import android.os.IInterface;

/** The account accessor that a successful sign-in hands to a client (a remote interface). */
public interface LNBLI extends IInterface {
    /** The accessor's binder side: MJVWH is the code of its transaction. */
    abstract class ZRJWC {
        public static final int MJVWH = android.os.IBinder.FIRST_CALL_TRANSACTION;
    }
}
