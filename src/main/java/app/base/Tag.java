/*
 * Empty class that implements Marker and adds no members of its own.
 */
package app.base;

import app.gmsutil.Marker;

public class Tag implements Marker {}
