package com.galrebex.car.climate.data.climatestartstop.datasource.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.galrebex.car.climate.data.climatestartstop.datasource.local.mapper.ClimateDirectStartSettingsMapper
import com.galrebex.car.climate.data.proto.ClimateDirectStartSettingsStore
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import logging.Logger
import app.climate.state.ClimateDirectStartSettings

/**
 * Implementation of [ClimateLocalDataSource] that uses a DataStore to store the settings.
 *
 * @property onboardingDataStore The DataStore to use for onboarding settings.
 * @property climateDirectStartSettingsDataStore The DataStore to use for saving the climate direct start settings.
 * @property protoToDomainClimateDirectStartSettingsMapper The mapper used to convert the settings between domain and data layer.
 * @property logger The logger to use for logging.
 */
internal class ClimateLocalDataSourceImpl(
    private val onboardingDataStore: DataStore<Preferences>,
    private val climateDirectStartSettingsDataStore: DataStore<ClimateDirectStartSettingsStore>,
    private val protoToDomainClimateDirectStartSettingsMapper: ClimateDirectStartSettingsMapper,
    private val logger: Logger,
) : ClimateLocalDataSource {

    private companion object {
        val TAG = ClimateLocalDataSourceImpl::class.java.simpleName
    }

    /**
     * Emits the stored settings for this VIN and follows later store changes; an unknown VIN or a
     * read error yields default settings.
     */
    override fun getDirectStartSettings(vin: Vin): Flow<ClimateDirectStartSettings> {
        // A single default instance serves both the missing-entry case and the error fallback.
        val defaultSettings = ClimateDirectStartSettings()
        // flatMapLatest cancels the mapping of an older store snapshot once a newer one arrives.
        return climateDirectStartSettingsDataStore.data
            .flatMapLatest { currentSettings ->
                val vinSettings = currentSettings.getSettingsMap()[vin.value]
                // The mapper returns a Flow, so a missing VIN entry is wrapped in flowOf as well.
                vinSettings?.let { protoSettings ->
                    protoToDomainClimateDirectStartSettingsMapper.toDomain(protoSettings)
                } ?: flowOf(defaultSettings)
            }
            .catch {
                // In case of error, emit default settings
                emit(defaultSettings)
            }
    }

    override suspend fun saveDirectStartSettings(vin: Vin, settings: ClimateDirectStartSettings) {
        try {
            // updateData is an atomic read-modify-write, so only this VIN's entry is replaced and
            // other VINs' entries are kept.
            climateDirectStartSettingsDataStore.updateData { currentSettings: ClimateDirectStartSettingsStore ->
                currentSettings.toBuilder()
                    .putSettings(
                        vin.value,
                        protoToDomainClimateDirectStartSettingsMapper.toProto(settings),
                    )
                    .build()
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed, so the caller is not told that the save failed.
            logger.error(tag = TAG, throwable = e)
        }
    }

    /**
     * Marks the climate onboarding as shown for the given VIN.
     */
    suspend fun saveOnboardingClimate(vin: Vin) {
        // The key is per VIN, e.g. "climateOnboarding_" followed by the VIN value; this only ever
        // writes true.
        onboardingDataStore.edit { preferences ->
            preferences[booleanPreferencesKey("climateOnboarding_" + vin.value)] = true
        }
    }
}
