/*
 * Plain mutable holder with no logic; null means no mode animation is held.
 */
package app.listeners;

import android.animation.Animator;

/**
 * A bottom bar's running mode animation (p2), cleared once it ends.
 */
public final class ModeAnimatorHolder {
    public Animator p2;
}
