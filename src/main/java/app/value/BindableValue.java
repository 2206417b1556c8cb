/*
 * Final Bindable implementation that takes all of its behavior from BindableBase unchanged.
 */
package app.value;

import api.Bindable;

public final class BindableValue extends BindableBase implements Bindable {

}
