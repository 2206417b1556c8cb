package app.dashboard;

import W3.OWXEP;
import X3.GBCUS;

public final class IntValueFormatter extends GBCUS {
    @Override
    public final String MJVWH(OWXEP point) {
        // The cast truncates toward zero, so 3.9 becomes "3".
        return String.valueOf((int) point.a);
    }
}
