/*
 * Tracks one camera: a control with its use count, the set of attached use-case ids and the
 * current repeating session. attachUseCases feeds ids into AttachState. AttachState is
 * synchronized on itself and returns copies, so callers can read the attached ids while others
 * attach.
 */
package app.camera2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A camera device with the use cases attached to it, its controls and its repeating session.
 */
public final class Camera2Device {
    public final Camera2Control control = new Camera2Control();
    public final AttachState attachState = new AttachState();
    public RepeatingSession repeatingSession;

    /**
     * Static accessor for a session's id, used wherever a session is known only by that id.
     */
    public static String idOf(RepeatingSession session) {
        return session.id;
    }

    /** Attaches each use case id of the list that is not attached yet. */
    public void attachUseCases(ArrayList useCases) {
        for (Object useCase : useCases) {
            // Each element is stored as its String.valueOf form, so a null element is stored as
            // "null".
            this.attachState.attach(String.valueOf(useCase));
        }
    }

    /** The ids of the attached use cases. */
    public static final class AttachState {
        /**
         * The linked set ignores repeats and keeps first-attach order. For example, attaching "a",
         * "b", "a" gives [a, b].
         */
        private final Set<String> attached = new LinkedHashSet<>();

        public synchronized void attach(String id) {
            this.attached.add(id);
        }

        public synchronized boolean isAttached(String id) {
            return this.attached.contains(id);
        }

        public synchronized List<String> getAttached() {
            // Returns a copy, so a caller iterating it is unaffected by later attaches.
            return new ArrayList<>(this.attached);
        }
    }
}
