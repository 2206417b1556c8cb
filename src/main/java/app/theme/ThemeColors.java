/*
 * An empty Node subtype; ThemeVariant returns it for its primary and accent values.
 */
package app.theme;

import base.Node;

public interface ThemeColors extends Node {
}
