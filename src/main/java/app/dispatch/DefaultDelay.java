/*
 * Holds a node's output map, from each OutConfig to the listener tied to that output. The nested
 * Input and OutConfig types are abstract, so subclasses supply the edge and the list of wanted
 * outputs.
 */
package app.dispatch;

import java.util.AbstractMap;
import java.util.List;

/**
 * A node of the camera's surface graph: its input edge with the outputs asked of it, and the
 * output edges it made (entries), closed when the node is released.
 */
public class DefaultDelay {
    public AbstractMap<OutConfig, AmountOptionListener> entries;

    /** The input of a node: its edge and the outputs wanted from it. */
    public abstract static class Input {
        public abstract SurfaceEdge getSurfaceEdge();

        public abstract List<OutConfig> getOutConfigs();
    }

    /** One output wanted of a node. */
    public abstract static class OutConfig {
    }
}
