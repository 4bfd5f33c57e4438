/*
 * Decides, per car VIN, whether to ask for trip consent, and stores the answer in a Preferences
 * DataStore under a boolean key made of a fixed prefix plus the VIN. The read combines a feature
 * flag, the first journal status and the stored flag. The write sets that same key, and both
 * return failures as a Result.
 */
package com.galrebex.vallevel.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.galrebex.car.datasharing.domain.entity.JournalStatus
import com.galrebex.car.datasharing.domain.usecase.StatusNotificationUseCase
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import repository.TripConsentRepository

class TripConsentRepositoryImpl(
    private val dataStore: DataStore<Preferences>,
    private val getJournalStatusUseCase: StatusNotificationUseCase,
    private val supportsTripsRenaming: CarToolingSupportFlag,
) : TripConsentRepository {

    // True when trips renaming is supported, the journal is enabled and no consent is stored yet for this car.
    override suspend fun getTripConsentStatus(vin: String): Result<Boolean> = runCatching {
        // All three values are fetched before combining, so the journal and store are read even
        // when this is false.
        val doesCarSupportTripRenaming = supportsTripsRenaming()

        // Only the current status is used; first() suspends until one value arrives.
        val journalStatus = getJournalStatusUseCase(vin).first()
        // A missing key reads as false, so a car never written to still needs consent.
        val isConsentRecordedLocally = (
            dataStore.data
                .map { preferences ->
                    preferences[booleanPreferencesKey(TRIP_CONSENT_STORE + vin)] ?: false
                }
                .distinctUntilChanged()
        ).first()

        // Example: flag true, journal ENABLED and stored true give false, because recorded consent
        // suppresses the prompt.
        return@runCatching doesCarSupportTripRenaming &&
            journalStatus == JournalStatus.ENABLED &&
            !isConsentRecordedLocally
    }

    override suspend fun setTripConsentStatus(vin: String, isConsentGiven: Boolean): Result<Unit> =
        runCatching {
            // Storing false makes later reads return true again whenever the other two checks
            // pass.
            dataStore.edit { preferences ->
                preferences[booleanPreferencesKey(TRIP_CONSENT_STORE + vin)] = isConsentGiven
            }
        }

    companion object {
        /**
         * Prefix only; each VIN is appended to form its own key.
         */
        private const val TRIP_CONSENT_STORE = "TRIP_CONSENT_STORE"
    }
}
