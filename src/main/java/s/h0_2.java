package s;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** Which use cases are attached to a camera and which of them are active, by use case id. */
public final class h0_2 {

    /** One use case's attach state. */
    public static final class ZRJWC {
        public final Y_2 useCase;
        public i0_2 sessionConfig;
        /** Attached to the camera. */
        public boolean OEQQN;
        /** Active (streaming). */
        public boolean TLZEC;

        public ZRJWC(Y_2 useCase, i0_2 sessionConfig) {
            this.useCase = useCase;
            this.sessionConfig = sessionConfig;
        }
    }

    public final LinkedHashMap<String, ZRJWC> MJVWH = new LinkedHashMap<>();

    /** True when the use case is attached. */
    public boolean TLZEC(String id) {
        ZRJWC state = MJVWH.get(id);
        return state != null && state.OEQQN;
    }

    /** The active use cases' session configurations. */
    public Collection<i0_2> OEQQN() {
        Collection<i0_2> active = new ArrayList<>();
        for (ZRJWC state : MJVWH.values()) {
            if (state.TLZEC) {
                active.add(state.sessionConfig);
            }
        }
        return active;
    }

    /** The attached use cases' session configurations. */
    public Collection<i0_2> PSCEA() {
        Collection<i0_2> attached = new ArrayList<>();
        for (ZRJWC state : MJVWH.values()) {
            if (state.OEQQN) {
                attached.add(state.sessionConfig);
            }
        }
        return attached;
    }

    /** Gives the use case a fresh session configuration (keeping its attach and active flags). */
    public void QARVW(String id, Y_2 useCase, i0_2 sessionConfig) {
        ZRJWC state = MJVWH.get(id);
        ZRJWC fresh = new ZRJWC(useCase, sessionConfig);
        if (state != null) {
            fresh.OEQQN = state.OEQQN;
            fresh.TLZEC = state.TLZEC;
        }
        MJVWH.put(id, fresh);
    }

    public Map<String, ZRJWC> states() {
        return MJVWH;
    }
}
