package app.weather.temperature

import com.galrebex.car.weather.domain.Temperature
import com.galrebex.car.weather.domain.TemperatureConversionAlgorithm
import kotlinx.coroutines.flow.Flow

/**
 * Converts a given temperature in Celsius.
 */
interface TemperatureConverter {
    
    /**
     * Convert [temperatureInCelsius] using [algorithm].
     */
    fun convertTemperature(
        temperatureInCelsius: Number,
        algorithm: TemperatureConversionAlgorithm,
    ): Flow<Temperature>
    
    /**
     * Empty so that companion extensions can be declared as members of [TemperatureConverter].
     */
    companion object
}
