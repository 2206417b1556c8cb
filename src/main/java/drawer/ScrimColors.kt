/*
 * Holds one scrim constant, which Java sees as a static field.
 */
package drawer

/**
 * The scrim drawn behind an open drawer: startColor is its opacity when fully open (0x99).
 */
object ScrimColors {
    @JvmField
    val startColor: Int = 0x99
}
