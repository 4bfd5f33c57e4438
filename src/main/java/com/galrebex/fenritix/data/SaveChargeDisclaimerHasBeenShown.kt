/*
 * Writes the flag under CHARGING_DISCLAIMER; false overwrites a stored true instead of removing
 * the key.
 */
package com.galrebex.fenritix.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal fun MutablePreferences.saveChargeDisclaimerHasBeenShown(shown: Boolean) {
    this[booleanPreferencesKey("CHARGING_DISCLAIMER")] = shown
}
