/*
 * Abstract overlay that adds a public Android Path field to BaseOverlay, left null until assigned.
 */
package overlay;

import android.graphics.Path;

import render.OverlayOwner;
import app.chartsupport.OverlayStyle;

public abstract class PathOverlay extends BaseOverlay {
    public Path path;

    public PathOverlay(OverlayOwner owner, OverlayStyle style) {
        super(owner, style);
    }
}
