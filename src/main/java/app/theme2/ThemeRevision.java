package app.theme2;

import base.Node;

/**
 * Pairs a revision number with the handle it applies to.
 */
public interface ThemeRevision extends Node {
    int getRevision();
    app.theme2.ThemeHandle getHandle();
}
