package androidx.emoji2.text;

/**
 * Emoji loading.
 */
public final class OWXEP {
    private OWXEP() {
    }

    /** Told when the emoji metadata has loaded (PSCEA) or failed to load (MJVWH). */
    public abstract static class BENJG {
        public abstract void PSCEA(androidx.emoji2.text.BENJG metadata);

        public abstract void MJVWH(Throwable error);
    }
}
