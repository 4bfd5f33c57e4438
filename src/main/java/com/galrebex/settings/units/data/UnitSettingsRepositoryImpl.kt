/*
 * Persists three unit preferences (distance/volume unit system, temperature and weight) in a
 * Preferences DataStore, storing each enum value as a fixed string. Setters write through
 * dataStore.edit inside runCatching, so a write error is returned as a failed Result instead of
 * being thrown. Each reader maps every DataStore snapshot back to an enum by comparing the stored
 * string with the mapped string of each enum value. A missing string falls back to a default, and
 * an unrecognised one is logged before falling back. The same mapper functions serve writes and
 * reads, so changing a mapped string makes values saved earlier unrecognised.
 */
package com.galrebex.settings.units.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.settings.units.UnitSettingsRepository
import com.galrebex.settings.units.domain.entity.TemperatureUnit
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.settings.units.domain.entity.WeightUnit
import logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UnitSettingsRepositoryImpl(
    private val dataStore: DataStore<Preferences>,
    private val logger: Logger
) : UnitSettingsRepository {

    /**
     * These strings are the persisted form, and reading finds the enum value whose string equals
     * the stored one, so they must stay distinct and unchanged. The exhaustive when forces a new
     * UnitSystem constant to get a string before this compiles.
     */
    private fun unitSystemToKey(unitSystem: UnitSystem) = when (unitSystem) {
        UnitSystem.METRIC -> "distance_volume_unitsystem_metric_key"
        UnitSystem.US -> "distance_volume_unitsystem_us_key"
        UnitSystem.UK -> "distance_volume_unitsystem_uk_key"
        UnitSystem.IMPERIAL -> "distance_volume_unitsystem_imperial_key"
    }

    /**
     * Persisted strings for temperature, subject to the same distinct and unchanged rule as
     * unitSystemToKey.
     */
    private fun temperatureUnitToKey(temperatureUnit: TemperatureUnit) = when (temperatureUnit) {
        TemperatureUnit.CELSIUS -> "temperature_unit_celsius_key"
        TemperatureUnit.FAHRENHEIT -> "temperature_unit_fahrenheit_key"
    }

    private fun weightUnitToKey(weightUnit: WeightUnit) = when (weightUnit) {
        WeightUnit.POUNDS -> "weight_unit_pounds_key"
        WeightUnit.KILOGRAMS -> "weight_unit_kilograms_key"
    }

    /**
     * Preference names under which the mapped strings are saved. Renaming one leaves the old entry
     * unread, so the next read sees null and returns the default.
     */
    private val distanceVolumeUnitSystemKey = stringPreferencesKey("distanceVolumeUnitSystemKey")
    private val temperatureUnitKey = stringPreferencesKey("temperatureUnitKey")
    private val weightUnitKey = stringPreferencesKey("weightUnitKey")


    /**
     * For example, METRIC is saved as "distance_volume_unitsystem_metric_key". The call suspends
     * until edit has applied the change.
     */
    override suspend fun setDistanceVolumeUnitSystem(distanceVolumeUnitSystem: UnitSystem): Result<Unit> =
        runCatching {
            dataStore.edit { preferences ->
                preferences[distanceVolumeUnitSystemKey] = unitSystemToKey(distanceVolumeUnitSystem)
            }
        }


    /**
     * Never emits null: a missing or unrecognised value maps to UnitSystem.detectFromLocale(), and each
     * access builds a new Flow from dataStore.data.
     */
    override val unitSystem: Flow<UnitSystem>
        get() = dataStore.data
        .map { preferences ->
            val storedPreferenceValue = preferences[distanceVolumeUnitSystemKey]
            // Null means nothing has been saved yet for this key.
            if (storedPreferenceValue != null) {
                // Linear scan over all values. A stored "distance_volume_unitsystem_uk_key"
                // matches UK here.
                val foundEnumElement = enumValues<UnitSystem>().find {
                    unitSystemToKey(it) == storedPreferenceValue
                }.also {
                    // Only a present but unmatched string is logged, for example one saved by a
                    // constant that no longer exists. A missing value is not logged.
                    if (it == null) {
                        logger.error(
                            this::class.java.simpleName,
                            "Stored value $storedPreferenceValue is not an element of enum " +
                                    "DistanceVolumeUnitSystem" + "."
                        )
                    }
                }
                // Use stored value, or default if no match was found
                foundEnumElement ?: UnitSystem.detectFromLocale()
            } else {
                // Use default if nothing is stored
                UnitSystem.detectFromLocale()
            }
        }

    /**
     * Same lookup as unitSystem, but both the missing and the unmatched cases fall back to
     * TemperatureUnit.fromUnitSystem(), which is evaluated again on each emission.
     */
    override val temperatureUnit: Flow<TemperatureUnit>
        get() = dataStore.data
        .map { preferences ->
            val storedPreferenceValue = preferences[temperatureUnitKey]
            if (storedPreferenceValue != null) {
                val foundEnumElement = enumValues<TemperatureUnit>().find {
                    temperatureUnitToKey(it) == storedPreferenceValue
                }.also {
                    if (it == null) {
                        logger.error(
                            this::class.java.simpleName,
                            "Stored value $storedPreferenceValue is not an element of enum " +
                                    "TemperatureUnit" + "."
                        )
                    }
                }
                // Use stored value, or default if no match was found
                foundEnumElement ?: TemperatureUnit.fromUnitSystem()
            } else {
                // Use default if nothing is stored
                TemperatureUnit.fromUnitSystem()
            }
        }

    /**
     * Same lookup again, with WeightUnit.fromUnitSystem() as the default for missing or unmatched
     * values.
     */
    override val weightUnit: Flow<WeightUnit>
        get() = dataStore.data
        .map { preferences ->
            val storedPreferenceValue = preferences[weightUnitKey]
            if (storedPreferenceValue != null) {
                val foundEnumElement = enumValues<WeightUnit>().find {
                    weightUnitToKey(it) == storedPreferenceValue
                }.also {
                    if (it == null) {
                        logger.error(
                            this::class.java.simpleName,
                            "Stored value $storedPreferenceValue is not an element of enum " +
                                    "WeightUnit" + "."
                        )
                    }
                }
                // Use stored value, or default if no match was found
                foundEnumElement ?: WeightUnit.fromUnitSystem()
            } else {
                // Use default if nothing is stored
                WeightUnit.fromUnitSystem()
            }
        }

    /**
     * Stores the mapped string, for example FAHRENHEIT as "temperature_unit_fahrenheit_key", and
     * any error from edit becomes a failed Result.
     */
    override suspend fun setTemperatureUnit(temperatureUnit: TemperatureUnit): Result<Unit> = runCatching {
        dataStore.edit { preferences ->
            preferences[temperatureUnitKey] = temperatureUnitToKey(temperatureUnit)
        }
    }

    /**
     * For example, KILOGRAMS is stored as "weight_unit_kilograms_key", which weightUnit maps back
     * to KILOGRAMS.
     */
    override suspend fun setWeightUnit(weightUnit: WeightUnit): Result<Unit> = runCatching {
        dataStore.edit { preferences ->
            preferences[weightUnitKey] = weightUnitToKey(weightUnit)
        }
    }
}
