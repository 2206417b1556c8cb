package p;

import java.util.ArrayList;
import java.util.List;

/** The preview's surface provider side. */
public final class O_2 {

    private O_2() {
    }

    /** Keeps the answers to the preview's surface requests. */
    public static final class JHVSL {
        public final List<NTVQV> results = new ArrayList<>();

        public void SRMKW(NTVQV result) {
            results.add(result);
        }
    }
}
