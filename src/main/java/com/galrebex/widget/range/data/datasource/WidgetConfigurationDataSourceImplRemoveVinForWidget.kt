/*
 * Deletes one widget's entry using the same decimal-string key that saving builds; a missing key
 * changes nothing.
 */
package com.galrebex.widget.range.data.datasource

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal fun MutablePreferences.removeVinForWidgetPreferences(widgetId: Int) {
    val key = stringPreferencesKey(widgetId.toString())
    remove(key)
}
