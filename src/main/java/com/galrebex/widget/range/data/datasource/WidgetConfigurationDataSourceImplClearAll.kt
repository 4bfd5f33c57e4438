/*
 * Removes every entry from the preferences being edited, not just one widget's.
 */
package com.galrebex.widget.range.data.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.clearAllPreferences() {
    clear()
}
