/*
 * Declares an empty interface that only extends BaseComponent, adding no methods.
 */
package app.core;

import app.common.BaseComponent;

public interface AppComponent extends BaseComponent {
}
