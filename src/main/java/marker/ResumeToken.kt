/*
 * Named marker object; toString shows the name in angle brackets, so name x prints as <x>.
 */
package marker

/**
 * Token returned by a successful tryResume and handed back to completeResume.
 */
class ResumeToken(@JvmField val name: String) {
    override fun toString(): String = "<$name>"
}
