/*
 * A Node that supplies two ThemeColors values, a primary and an accent.
 */
package app.theme;

import base.Node;

public interface ThemeVariant extends Node {
    app.theme.ThemeColors getPrimary();
    app.theme.ThemeColors getAccent();
}
