/*
 * A Node that pairs an integer revision with a ThemeHandle.
 */
package app.theme;

import base.Node;

public interface ThemeRevision extends Node {
    int getRevision();
    app.theme.ThemeHandle getHandle();
}
