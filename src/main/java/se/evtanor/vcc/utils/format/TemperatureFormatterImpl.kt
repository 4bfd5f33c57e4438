/*
 * Formats a temperature as a whole-number string through UnitSystemUtil, then suspends until the
 * unit flow emits its first value.
 */
package se.evtanor.vcc.utils.format

import com.galrebex.settings.units.domain.entity.TemperatureUnit
import formatters.TemperatureFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import se.evtanor.vcc.utils.UnitUtil

class TemperatureFormatterImpl(
    private val unitUtil: UnitUtil,
    private val getTemperatureUnitUseCase: () -> Flow<TemperatureUnit>,
) : TemperatureFormatter {
    override suspend fun format(temperature: Double): String {
        val temperatureStr = unitUtil.formatTemperatureValue(temperature = temperature, decimals = 0)

        // Celsius gets ℃, and every other unit, not only Fahrenheit, gets ℉.
        return when (getTemperatureUnitUseCase().first()) {
            TemperatureUnit.CELSIUS -> "$temperatureStr ℃"
            else -> "$temperatureStr ℉"
        }
    }
}
