/*
 * An empty subtype of Token, not Node, that adds no members.
 */
package app.theme;

import base.Token;

public interface ThemeMarker extends Token {
}
