/*
 * Keeps small pieces of app state in a Preferences DataStore: flags for a shown disclaimer and
 * dismissed banners, ids for the current contract, the email and remote charging sessions, test
 * credentials and a cached charger. Each save runs one DataStore edit that writes one or more
 * keys. Some saves wrap the edit in runCatching and return a Result. Others let failures reach the
 * caller. Suspend getters read the first snapshot once, while Flow getters map every later
 * snapshot, so collectors see new values after each edit.
 */
package com.galrebex.fenritix.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.google.gson.Gson

import com.galrebex.fenritix.domain.entity.ChargeSessionParameters
import com.galrebex.fenritix.domain.entity.DanaosAuthCredentials
import com.galrebex.fenritix.domain.entity.chargingsession.DanaosCharger
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The class keeps no state besides the injected DataStore. Every value lives there, so instances
 * sharing one DataStore read and write the same entries.
 */
class FenriTixDataStoreRepositoryImpl(
    private val dataStore: DataStore<Preferences>,
) : FenriTixDataStoreRepository {

    /**
     * first() takes the current snapshot and returns one value rather than updates. A
     * never-written key reads as false, so the disclaimer counts as not shown until a save.
     */
    override suspend fun getIfChargeDisclaimerHasBeenShown(): Boolean =
        dataStore.data.first()[booleanPreferencesKey(CHARGING_DISCLAIMER)] ?: false

    /**
     * edit suspends until the change is written. An exception from the write is not caught here
     * and reaches the caller, unlike the Result-returning saves further down.
     */
    override suspend fun saveChargeDisclaimerHasBeenShown(shown: Boolean) {
        dataStore.edit { preferences ->
            preferences[booleanPreferencesKey(CHARGING_DISCLAIMER)] = shown
        }
    }

    /**
     * This is the same one-shot read as the disclaimer flag. A missing key means the banner has
     * not been dismissed.
     */
    override suspend fun getIfTeslaSuperchargersBannerIsDismissed(): Boolean =
        dataStore.data.first()[booleanPreferencesKey(TESLA_SUPERCHARGERS_BANNER_DISMISSED)] ?: false

    override suspend fun saveTeslaSuperchargersBannerDismissed(dismissed: Boolean) {
        dataStore.edit { preferences ->
            preferences[booleanPreferencesKey(TESLA_SUPERCHARGERS_BANNER_DISMISSED)] = dismissed
        }
    }

    /**
     * It returns an empty string when nothing was saved, so a caller cannot tell a stored empty id
     * from no id.
     */
    override suspend fun getDismissedLastSessionId(): String =
        dataStore.data.first()[stringPreferencesKey(DISMISSED_LAST_SESSION_ID)] ?: ""

    /**
     * Each call overwrites the earlier value, so only the last dismissed id is kept.
     */
    override suspend fun saveDismissedLastSessionId(sessionId: String) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(DISMISSED_LAST_SESSION_ID)] = sessionId
        }
    }

    override suspend fun saveCurrentContractId(contractId: String) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(CURRENT_CONTRACT_ID)] = contractId
        }
    }

    /**
     * This emits on every DataStore change, including changes to unrelated keys, so a collector
     * may receive the same contract id several times in a row.
     */
    override fun getCurrentContractId(): Flow<String> =
        dataStore.data.map { preferences ->
            preferences[stringPreferencesKey(CURRENT_CONTRACT_ID)] ?: ""
        }

    override suspend fun saveFenriTixEmailId(emailId: String) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(PUBLIC_CHARGING_EMAIL_ID)] = emailId
        }
    }

    override fun getFenriTixEmailId(): Flow<String> =
        dataStore.data.map { preferences ->
            preferences[stringPreferencesKey(PUBLIC_CHARGING_EMAIL_ID)] ?: ""
        }

    /**
     * runCatching turns any exception thrown by the edit into a failed Result instead of throwing
     * it.
     */
    override suspend fun saveFenriTixActivationBannerVisibility(
        isCardBannerVisible: Boolean,
    ): Result<Unit> =
        runCatching {
            dataStore.edit { preferences ->
                preferences[booleanPreferencesKey(PUBLIC_CHARGING_ACTIVATION_CARD_BANNER_VISIBILITY)] =
                    isCardBannerVisible
            }
        }

    /**
     * It defaults to true, so the activation banner stays visible until a false value has been
     * saved.
     */
    override fun getFenriTixActivationBannerVisibility(): Flow<Boolean> =
        dataStore.data.map { preferences ->
            preferences[booleanPreferencesKey(PUBLIC_CHARGING_ACTIVATION_CARD_BANNER_VISIBILITY)] ?: true
        }

    /**
     * This writes the key that getActiveBradeRelSession reads back.
     */
    override suspend fun saveActiveBradeRelSessionId(sessionId: String): Result<Unit> =
        runCatching {
            dataStore.edit { preferences ->
                preferences[stringPreferencesKey(ACTIVE_REMOTE_CHARGING_SESSION_ID)] = sessionId
            }
        }

    override fun getActiveBradeRelSession(): Flow<String> =
        dataStore.data.map { preferences ->
            preferences[stringPreferencesKey(ACTIVE_REMOTE_CHARGING_SESSION_ID)] ?: ""
        }

    /**
     * The value is returned as stored, an opaque string, or as an empty string when unset.
     */
    override fun getDanaosChargingSessionStartTime(): Flow<String> =
        dataStore.data.map { preferences ->
            preferences[stringPreferencesKey(DANAOS_REMOTE_CHARGING_SESSION_START_TIME)] ?: ""
        }

    override suspend fun saveDanaosChargingSessionStartTime(sessionId: String): Result<Unit> =
        runCatching {
            dataStore.edit { preferences ->
                preferences[stringPreferencesKey(DANAOS_REMOTE_CHARGING_SESSION_START_TIME)] = sessionId
            }
        }

    /**
     * It reads the key written by saveDanaosWaitToStopBradeRel and gives an empty string when
     * unset.
     */
    override fun getDanaosWaitToStopBradeRel(): Flow<String> =
        dataStore.data.map { preferences ->
            preferences[stringPreferencesKey(DANAOS_WAIT_TO_STOP_REMOTE_CHARGING)] ?: ""
        }

    override suspend fun saveDanaosWaitToStopBradeRel(sessionId: String): Result<Unit> =
        runCatching {
            dataStore.edit { preferences ->
                preferences[stringPreferencesKey(DANAOS_WAIT_TO_STOP_REMOTE_CHARGING)] = sessionId
            }
        }

    /**
     * A null username or password is stored as an empty string, so reading it back yields empty
     * strings, never nulls. Both keys change in one edit.
     */
    override suspend fun saveDanaosAuthCredentialsForTesting(credentials: DanaosAuthCredentials): Result<Unit> =
        runCatching {
            dataStore.edit { preferences ->
                preferences[stringPreferencesKey(DANAOS_TEST_USERNAME)] = credentials.userName.orEmpty()
                preferences[stringPreferencesKey(DANAOS_TEST_PASSWORD)] = credentials.password.orEmpty()
            }
        }

    /**
     * Both fields come from the same snapshot, and each missing entry becomes an empty string.
     */
    override fun getDanaosAuthCredentialsForTesting(): Flow<DanaosAuthCredentials> =
        dataStore.data.map { preferences ->
            DanaosAuthCredentials(
                preferences[stringPreferencesKey(DANAOS_TEST_USERNAME)] ?: "",
                preferences[stringPreferencesKey(DANAOS_TEST_PASSWORD)] ?: "",
            )
        }

    /**
     * The three ids are written in a single edit, so the stored entries change together. Null
     * fields are saved as empty strings.
     */
    override suspend fun saveDanaosCachedSessionsParameters(chargeSessionParameters: ChargeSessionParameters): Result<Unit> =
        runCatching {
            dataStore.edit { preferences ->
                preferences[stringPreferencesKey(ACTIVE_DANAOS_REMOTE_CHARGING_SESSION_ID)] =
                    chargeSessionParameters.sessionId.orEmpty()
                preferences[stringPreferencesKey(ACTIVE_REMOTE_CHARGING_EVSE_ID)] =
                    chargeSessionParameters.evesId.orEmpty()
                preferences[stringPreferencesKey(ACTIVE_REMOTE_CHARGING_EVCO_ID)] =
                    chargeSessionParameters.evcoId.orEmpty()
            }
        }

    /**
     * combine waits until each of the three private flows has emitted once, then emits whenever
     * any of them emits. All three are mapped from the same data flow, so one edit can cause
     * several emissions. For example, saving A, B, C over X, Y, Z may briefly yield (A, Y, Z)
     * before (A, B, C).
     */
    override fun getDanaosCachedSessionsParameters(): Flow<ChargeSessionParameters> {
        return combine(
            getDanaosActiveBradeRelSessionId(),
            getActiveBradeRelEvseId(),
            getActiveBradeRelEvcoId(),
        ) { sessionId, evseId, evcoId ->
            ChargeSessionParameters(sessionId, evseId, evcoId)
        }
    }

    /**
     * A new Gson instance serializes the whole charger to one JSON string. Each save replaces the
     * previously stored charger entirely.
     */
    override suspend fun saveDanaosChargerInfo(charger: DanaosCharger): Result<Unit> =
        runCatching {
            dataStore.edit { preferences ->
                preferences[stringPreferencesKey(DANAOS_CHARGER)] = Gson().toJson(charger)
            }
        }

    // The charger is kept as a JSON string under a single key.
    override fun getDanaosChargerInfo(): Flow<DanaosCharger> =
        dataStore.data.map { preferences ->
            Gson().fromJson(preferences[stringPreferencesKey(DANAOS_CHARGER)], DanaosCharger::class.java)
        }

    /**
     * This private getter and the two after it feed only getDanaosCachedSessionsParameters. Each
     * returns an empty string when its key is unset.
     */
    private fun getDanaosActiveBradeRelSessionId(): Flow<String> =
        dataStore.data.map { preferences ->
            preferences[stringPreferencesKey(ACTIVE_DANAOS_REMOTE_CHARGING_SESSION_ID)] ?: ""
        }

    private fun getActiveBradeRelEvseId(): Flow<String> =
        dataStore.data.map { preferences ->
            preferences[stringPreferencesKey(ACTIVE_REMOTE_CHARGING_EVSE_ID)] ?: ""
        }

    private fun getActiveBradeRelEvcoId(): Flow<String> =
        dataStore.data.map { preferences ->
            preferences[stringPreferencesKey(ACTIVE_REMOTE_CHARGING_EVCO_ID)] ?: ""
        }

    /**
     * Each string here is the name under which the value is stored on disk. Changing a string
     * leaves data saved under the old name unread by these getters.
     */
    companion object {

        private const val CHARGING_DISCLAIMER = "CHARGING_DISCLAIMER"
        private const val TESLA_SUPERCHARGERS_BANNER_DISMISSED = "TESLA_SUPERCHARGERS_BANNER_DISMISSED"
        private const val DISMISSED_LAST_SESSION_ID = "DISMISSED_LAST_SESSION_ID"
        private const val CURRENT_CONTRACT_ID = "CURRENT_CONTRACT_ID"
        private const val PUBLIC_CHARGING_EMAIL_ID = "PUBLIC_CHARGING_EMAIL_ID"
        private const val PUBLIC_CHARGING_ACTIVATION_CARD_BANNER_VISIBILITY =
            "PUBLIC_CHARGING_ACTIVATION_CARD_BANNER_VISIBILITY"
        private const val ACTIVE_REMOTE_CHARGING_SESSION_ID = "ACTIVE_REMOTE_CHARGING_SESSION_ID"
        private const val DANAOS_WAIT_TO_STOP_REMOTE_CHARGING =
            "DANAOS_WAIT_TO_STOP_REMOTE_CHARGING"
        private const val DANAOS_REMOTE_CHARGING_SESSION_START_TIME =
            "DANAOS_REMOTE_CHARGING_SESSION_START_TIME"
        private const val DANAOS_TEST_USERNAME = "DANAOS_TEST_USERNAME"
        private const val DANAOS_TEST_PASSWORD = "DANAOS_TEST_PASSWORD"
        private const val ACTIVE_DANAOS_REMOTE_CHARGING_SESSION_ID = "ACTIVE_REMOTE_CHARGING_SESSION_ID"
        private const val ACTIVE_REMOTE_CHARGING_EVSE_ID = "ACTIVE_REMOTE_CHARGING_EVSE_ID"
        private const val ACTIVE_REMOTE_CHARGING_EVCO_ID = "ACTIVE_REMOTE_CHARGING_EVCO_ID"
        private const val DANAOS_CHARGER = "DANAOS_CHARGER"
    }
}
