package com.galrebex.fenritix.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.fenritix.domain.entity.ChargeSessionParameters

/**
 * Null fields keep their earlier values, so the stored keys can mix sessions. The session id key
 * is shared with saveActiveBradeRelSessionId.
 */
internal fun MutablePreferences.saveDanaosCachedSessionsParameters(chargeSessionParameters: ChargeSessionParameters) {
    chargeSessionParameters.sessionId?.let {
        this[stringPreferencesKey("ACTIVE_REMOTE_CHARGING_SESSION_ID")] = it
    }
    chargeSessionParameters.evcoId?.let {
        this[stringPreferencesKey("ACTIVE_REMOTE_CHARGING_EVCO_ID")] = it
    }
    chargeSessionParameters.evesId?.let {
        this[stringPreferencesKey("ACTIVE_REMOTE_CHARGING_EVSE_ID")] = it
    }
}
