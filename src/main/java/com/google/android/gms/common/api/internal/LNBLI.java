package com.google.android.gms.common.api.internal;

/** Holds a listener (PSCEA, null once cleared) that notifiers are delivered to. */
public class LNBLI {
    public volatile Object PSCEA;

    public LNBLI(Object listener) {
        this.PSCEA = listener;
    }

    /** Tells the held listener of something; onNotifyListenerFailed when there is none. */
    public interface YRKXK {
        void notifyListener(Object listener);

        void onNotifyListenerFailed();
    }
}
