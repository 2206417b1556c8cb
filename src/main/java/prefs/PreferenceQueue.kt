/*
 * Holds the preferences, key and separator as fixed fields, plus an in-memory deque of items.
 */
package prefs

import android.content.SharedPreferences

/**
 * A queue of items kept in the preferences under key, as one text with separator after each item.
 */
class PreferenceQueue(
    @JvmField val preferences: SharedPreferences,
    @JvmField val key: String,
    @JvmField val separator: String
) {
    @JvmField
    val items = ArrayDeque<String>()
}
