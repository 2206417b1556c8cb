/*
 * Value holder that pairs a SurfaceEdge with its list of output configurations as a
 * DefaultDelay.Input. The edge must be non-null, while the list is stored as given. equals accepts
 * any DefaultDelay.Input and compares both parts through its getters, and hashCode mixes both
 * fields, so equal pairs give equal hashes.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public final class NodeInput extends DefaultDelay.Input {
    public final SurfaceEdge surfaceEdge;
    public final ArrayList<DefaultDelay.OutConfig> outConfigs;

    public NodeInput(SurfaceEdge edge, ArrayList<DefaultDelay.OutConfig> inConfigs) {
        if (edge == null) {
            throw new NullPointerException("Null surfaceEdge");
        } else {
            this.surfaceEdge = edge;
            this.outConfigs = inConfigs;
        }
    }

    @Override
    public final List<DefaultDelay.OutConfig> getOutConfigs() {
        return this.outConfigs;
    }

    @Override
    public final SurfaceEdge getSurfaceEdge() {
        return this.surfaceEdge;
    }

    @Override
    public final boolean equals(Object obj) {
        DefaultDelay.Input other;
        SurfaceEdge surfaceEdge;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultDelay.Input)) {
            return false;
        }
        other = (DefaultDelay.Input) obj;

        surfaceEdge = other.getSurfaceEdge();
        if (this.surfaceEdge.equals(surfaceEdge) && this.outConfigs.equals(other.getOutConfigs())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is combined by xor with 1000003 and multiplication by 1000003, so
        // equal edges and equal lists give equal results.
        return ((this.surfaceEdge.hashCode() ^ 1000003) * 1000003) ^ this.outConfigs.hashCode();
    }

    @Override
    public final String toString() {
        return "In{surfaceEdge=" + this.surfaceEdge + ", outConfigs=" + this.outConfigs + "}";
    }
}
