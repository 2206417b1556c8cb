/*
 * Final Transformable implementation that inherits everything from RegularExpression and adds no
 * members.
 */
package app.value;

import api.Transformable;

public final class TransformableValue extends RegularExpression implements Transformable {

}
