/*
 * Unit preferences for distance and volume, temperature and weight each appear as a Flow that can
 * be observed, paired with a suspending setter that returns success or failure as a Result.
 */
package app.settings.units

import com.galrebex.settings.units.domain.entity.TemperatureUnit
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.settings.units.domain.entity.WeightUnit
import kotlinx.coroutines.flow.Flow

interface UnitSettingsRepository {
    val unitSystem: Flow<UnitSystem>
    suspend fun setDistanceVolumeUnitSystem(distanceVolumeUnitSystem: UnitSystem): kotlin.Result<Unit>
    val temperatureUnit: Flow<TemperatureUnit>
    suspend fun setTemperatureUnit(temperatureUnit: TemperatureUnit): kotlin.Result<Unit>
    val weightUnit: Flow<WeightUnit>
    suspend fun setWeightUnit(weightUnit: WeightUnit): kotlin.Result<Unit>

    /**
     * The empty companion object lets extension functions be attached to the interface name.
     */
    companion object
}
