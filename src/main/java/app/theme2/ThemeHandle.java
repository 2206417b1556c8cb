package app.theme2;

import base.Node;

/**
 * Marker type with no members; implementations only need to satisfy Node.
 */
public interface ThemeHandle extends Node {
}
