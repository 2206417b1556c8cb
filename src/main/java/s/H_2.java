package s;

import java.util.ArrayList;
import java.util.List;

/** Use case bookkeeping. */
public final class H_2 {

    private H_2() {
    }

    /** Told which surface sources have come up. */
    public static final class ZRJWC {
        public final List<androidx.camera.core.JHVSL> sources = new ArrayList<>();

        public void TLZEC(androidx.camera.core.JHVSL source) {
            sources.add(source);
        }
    }
}
