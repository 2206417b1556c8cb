/*
 * An empty Node subtype that adds no members of its own.
 */
package app.theme;

import base.Node;

public interface ThemeHolder extends Node {
}
