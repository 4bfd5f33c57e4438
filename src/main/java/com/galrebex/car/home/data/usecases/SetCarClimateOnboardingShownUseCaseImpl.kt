/*
 * Marks the climate onboarding as shown for one vehicle by writing true into a Preferences
 * DataStore.
 */
package com.galrebex.car.home.data.usecases

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.galrebex.domain.home.usecase.SetCarClimateOnboardingShownUseCase

internal class SetCarClimateOnboardingShownUseCaseImpl(
    private val dataStore: DataStore<Preferences>,
) : SetCarClimateOnboardingShownUseCase {
    override suspend fun invoke(vehicleId: String) {
        // The key must equal the reader's, climateHomeOnboarding_ plus the vehicle id; edit
        // suspends until the write is committed.
        dataStore.edit { preferences ->
            preferences[booleanPreferencesKey("climateHomeOnboarding_$vehicleId")] =
                true
        }
    }

    private companion object
}
