package app.dashboard;

import X3.GBCUS;

public final class WholeNumberAxisFormatter extends GBCUS {
    @Override
    public final String PSCEA(float f) {
        // The cast truncates toward zero, so -2.7 becomes "-2".
        return String.valueOf((int) f);
    }
}
