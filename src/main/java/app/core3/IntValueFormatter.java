package app.core3;

/** Formats a value as its integer part. */
public final class IntValueFormatter extends X3.GBCUS {

    @Override
    public final String PSCEA(float f) {
        return String.valueOf((int) f);
    }
}
