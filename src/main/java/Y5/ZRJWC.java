package Y5;

import android.os.StrictMode;

/** How a background thread runs its task: its priority and its StrictMode policy. */
public final class ZRJWC {
    public final int OEQQN;
    public final StrictMode.ThreadPolicy TLZEC;

    public ZRJWC(int priority, StrictMode.ThreadPolicy policy) {
        this.OEQQN = priority;
        this.TLZEC = policy;
    }
}
