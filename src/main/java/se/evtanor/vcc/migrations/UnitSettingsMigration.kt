/*
 * Reads the three stored unit preferences from Settings, turns each into its enum value and passes
 * it to the matching setter given to the constructor. performUpgrade parses all three values
 * before calling any setter. If a stored string is not an enum constant name, valueOf throws and
 * no setter runs. The setters then run in a fixed order: distance/volume, temperature, weight.
 * getOrThrow stops at the first failure, and runCatching returns that failure, or any parsing
 * error, as the Result.
 */
package se.evtanor.vcc.migrations

import com.galrebex.settings.units.domain.entity.TemperatureUnit
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.settings.units.domain.entity.WeightUnit
import migration.Migration
import se.evtanor.vcc.domain.Settings

class UnitSettingsMigration(
    val settings: Settings,
    setDistanceVolumeUnitSystemUseCase: suspend (UnitSystem) -> Result<Unit>,
    setTemperatureUnitUseCase: suspend (TemperatureUnit) -> Result<Unit>,
    setWeightUnitUseCase: suspend (WeightUnit) -> Result<Unit>,
) : Migration {
    companion object {
        private fun defaultUnitSystemName(): String {
            return UnitSystem.detectFromLocale().toString()
        }

        private fun defaultTemperatureUnitName(): String {
            return TemperatureUnit.fromUnitSystem().toString()
        }

        private fun defaultWeightUnitName(): String {
            return WeightUnit.fromUnitSystem().toString()
        }
    }

    override val settingsKey: String = "parch_app_settings_units"
    private val distanceVolumeUnitSystemUseCase: suspend (UnitSystem) -> Result<Unit> =
        setDistanceVolumeUnitSystemUseCase

    private val temperatureUnitUseCase: suspend (TemperatureUnit) -> Result<Unit> =
        setTemperatureUnitUseCase

    private val weightUnitUseCase: suspend (WeightUnit) -> Result<Unit> =
        setWeightUnitUseCase

    override suspend fun performUpgrade(from: Int, to: Int): Result<Unit> = runCatching {
        // A missing key yields the locale-based default through getString. A stored empty string
        // is caught by valueOrDefault instead, which then calls the default supplier.
        val distanceVolumeUnitSystem = UnitSystem.valueOf(
            valueOrDefault(settings.getString("units", UnitSystem.detectFromLocale().toString()), ::defaultUnitSystemName)
        )

        val temperatureUnit = TemperatureUnit.valueOf(
            valueOrDefault(settings.getString("units.temperature", TemperatureUnit.fromUnitSystem().toString()), ::defaultTemperatureUnitName)
        )

        val weightUnit = WeightUnit.valueOf(
            valueOrDefault(settings.getString("units.weight", WeightUnit.fromUnitSystem().toString()), ::defaultWeightUnitName)
        )

        // If a later setter fails, the earlier ones that already succeeded are not rolled back.
        distanceVolumeUnitSystemUseCase(distanceVolumeUnitSystem).getOrThrow()
        temperatureUnitUseCase(temperatureUnit).getOrThrow()
        weightUnitUseCase(weightUnit).getOrThrow()
    }

    override suspend fun getVersionRange(): Migration.MigrationVersion {
        return Migration.MigrationVersion(1)
    }

    /**
     * Succeeds without reading settings or calling any setter.
     */
    override suspend fun downgrade(from: Int, to: Int): Result<Unit> =
        Result.success(Unit)

    private fun valueOrDefault(value: String?, defaultValue: () -> String): String {
        return if (value.isNullOrEmpty()) defaultValue.invoke() else value
    }
}
