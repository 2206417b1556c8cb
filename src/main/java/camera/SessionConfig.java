/*
 * A mutable list of the output surfaces one use case needs, empty when created.
 */
package camera;

import java.util.ArrayList;
import java.util.List;

/** What a use case needs from a capture session: its output surfaces. */
public class SessionConfig {
    public final List<Object> surfaces = new ArrayList<>();
}
