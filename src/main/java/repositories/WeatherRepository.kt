package repositories

import com.galrebex.weather.domain.model.WeatherDto
import kotlinx.coroutines.flow.Flow

/**
 * The weather at a car's position, fetched again each time the position changes.
 */
interface WeatherRepository {
    fun getLegacyWeather(vin: String): Flow<WeatherDto?>

    companion object
}
