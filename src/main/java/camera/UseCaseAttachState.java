/*
 * Tracks each use case's session configuration and its attached and active flags in a map keyed by
 * use case id. updateUseCase replaces an entry while carrying the flags over, and the two getters
 * filter that map by one flag each.
 */
package camera;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** Which use cases are attached to a camera and which of them are active, by use case id. */
public final class UseCaseAttachState {

    /** One use case's attach state. */
    public static final class UseCaseAttachInfo {
        public final CameraUseCase useCase;
        public SessionConfig sessionConfig;
        /** Attached to the camera. */
        public boolean attached;
        /** Active (streaming). */
        public boolean active;

        public UseCaseAttachInfo(CameraUseCase useCase, SessionConfig sessionConfig) {
            this.useCase = useCase;
            this.sessionConfig = sessionConfig;
        }
    }

    /**
     * LinkedHashMap keeps the order ids were first added; putting an existing id again keeps its
     * position, so both getters return configs in that order.
     */
    public final LinkedHashMap<String, UseCaseAttachInfo> attachInfoMap = new LinkedHashMap<>();

    /** True when the use case is attached. */
    public boolean isUseCaseAttached(String id) {
        UseCaseAttachInfo state = attachInfoMap.get(id);
        // An unknown id counts as not attached rather than failing.
        return state != null && state.attached;
    }

    /** The active use cases' session configurations. */
    public Collection<SessionConfig> getActiveSessionConfigs() {
        Collection<SessionConfig> active = new ArrayList<>();
        for (UseCaseAttachInfo state : attachInfoMap.values()) {
            // Only the active flag is checked, so an entry marked active but not attached is still
            // returned; e.g. attached=false, active=true puts it here but not in
            // getAttachedSessionConfigs.
            if (state.active) {
                active.add(state.sessionConfig);
            }
        }
        return active;
    }

    /** The attached use cases' session configurations. */
    public Collection<SessionConfig> getAttachedSessionConfigs() {
        Collection<SessionConfig> attached = new ArrayList<>();
        for (UseCaseAttachInfo state : attachInfoMap.values()) {
            if (state.attached) {
                attached.add(state.sessionConfig);
            }
        }
        return attached;
    }

    /** Gives the use case a fresh session configuration (keeping its attach and active flags). */
    public void updateUseCase(String id, CameraUseCase useCase, SessionConfig sessionConfig) {
        UseCaseAttachInfo state = attachInfoMap.get(id);
        // A fresh info object is stored instead of changing the old one; a new id starts with both
        // flags false and so appears in neither list until they are set.
        UseCaseAttachInfo fresh = new UseCaseAttachInfo(useCase, sessionConfig);
        if (state != null) {
            fresh.attached = state.attached;
            fresh.active = state.active;
        }
        attachInfoMap.put(id, fresh);
    }

    public Map<String, UseCaseAttachInfo> states() {
        // Returns the live map itself, so changes made through it change this state.
        return attachInfoMap;
    }
}
