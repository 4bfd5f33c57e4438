/*
 * Saves the whole charger as one JSON string under DANAOS_CHARGER, replacing any earlier charger.
 */
package com.galrebex.fenritix.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.fenritix.domain.entity.chargingsession.DanaosCharger
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Stores the Danaos charger details
 *
 * @param charger The charger info
 */
internal fun MutablePreferences.saveDanaosChargerInfo(charger: DanaosCharger) {
    // Default Json encoding, so reading it back needs a decoder that matches DanaosCharger's
    // serialized fields.
    this[stringPreferencesKey("DANAOS_CHARGER")] = Json.encodeToString(charger)
}
