package r;

import java.util.LinkedHashSet;
import java.util.Set;

/** The processing requests in flight. */
public final class l_2 {
    public final Set<i_2> QARVW = new LinkedHashSet<>();
}
