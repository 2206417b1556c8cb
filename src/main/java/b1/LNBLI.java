package b1;

import java.util.ArrayList;

/** The listeners told when work has run; the lock guards the list. */
public final class LNBLI {
    public final Object a = new Object();
    public final ArrayList<OWXEP> OYQXD = new ArrayList<>();

    public void add(OWXEP listener) {
        synchronized (a) {
            OYQXD.add(listener);
        }
    }
}
