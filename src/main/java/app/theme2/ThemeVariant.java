package app.theme2;

import base.Node;

/**
 * Each variant exposes a primary and an accent colour set.
 */
public interface ThemeVariant extends Node {
    app.theme2.ThemeColors getPrimary();
    app.theme2.ThemeColors getAccent();
}
