/*
 * An empty Node subtype; ThemeRevision returns one alongside its revision number.
 */
package app.theme;

import base.Node;

public interface ThemeHandle extends Node {
}
