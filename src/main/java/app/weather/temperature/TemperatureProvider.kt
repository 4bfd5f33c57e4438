package app.weather.temperature

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

/**
 * Provides access to the temperature of a vehicle.
 */
interface TemperatureProvider {
    
    /**
     * Observes the temperature for the vehicle with the given [vin].
     */
    fun observeTemperature(vin: Vin): Flow<TemperatureValue?>
    
    /**
     * Empty so that companion extensions can be declared on [TemperatureProvider].
     */
    companion object
}
