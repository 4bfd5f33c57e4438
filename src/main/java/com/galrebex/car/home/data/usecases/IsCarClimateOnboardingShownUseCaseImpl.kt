/*
 * Reads, per vehicle, whether the climate onboarding was marked shown, as a flow over a
 * Preferences DataStore keyed by the vehicle id.
 */
package com.galrebex.car.home.data.usecases

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.galrebex.domain.home.usecase.IsCarClimateOnboardingShownUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class IsCarClimateOnboardingShownUseCaseImpl(
    private val dataStore: DataStore<Preferences>,
) : IsCarClimateOnboardingShownUseCase {
    override suspend fun invoke(vehicleId: String): Flow<Boolean> {
        // A missing key reads false, as null == true is false; distinctUntilChanged drops repeats
        // caused by edits to other preferences.
        return dataStore.data.map { preferences ->
                    preferences[booleanPreferencesKey("climateHomeOnboarding_$vehicleId")] ==
                        true
                }
            .cancellable()
            .distinctUntilChanged()
    }

    private companion object
}
