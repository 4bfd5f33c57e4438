/*
 * Writes whether the activation card banner is visible under
 * PUBLIC_CHARGING_ACTIVATION_CARD_BANNER_VISIBILITY, overwriting the previous flag.
 */
package com.galrebex.fenritix.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal fun MutablePreferences.saveFenriTixActivationBannerVisibility(isCardBannerVisible: Boolean) {
    this[booleanPreferencesKey("PUBLIC_CHARGING_ACTIVATION_CARD_BANNER_VISIBILITY")] = isCardBannerVisible
}
