/*
 * Abstract class that declares no members, so subclasses inherit nothing from it.
 */
package app.work;

import android.annotation.SuppressLint;

@SuppressLint("AddedAbstractMethod")
public abstract class Util {
}
