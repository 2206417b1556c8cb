/*
 * Final Reducible implementation that takes all of its behavior from ReducibleBase unchanged.
 */
package app.value;

import api.Reducible;

public final class ReducibleValue extends ReducibleBase implements Reducible {

}
