/*
 * Writes an email id into mutable preferences under a fixed string key, replacing any earlier
 * value there.
 */
package com.galrebex.fenritix.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal fun MutablePreferences.setFenriTixEmailId(
    emailId: String,
) {
    val key = stringPreferencesKey("PUBLIC_CHARGING_EMAIL_ID")
    this[key] = emailId
}
