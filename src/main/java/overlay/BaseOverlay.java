/*
 * An abstract base holding two final references, set once in the constructor and read by
 * subclasses: the owner and the overlay style.
 */
package overlay;

import app.chartsupport.OverlayStyle;

import render.OverlayOwner;

/**
 * Base of the overlays drawn over a chart: the owner that animates them and the view port that
 * places them.
 */
public abstract class BaseOverlay {
    public final OverlayOwner owner;
    public final OverlayStyle style;

    public BaseOverlay(OverlayOwner owner, OverlayStyle style) {
        this.owner = owner;
        this.style = style;
    }
}
