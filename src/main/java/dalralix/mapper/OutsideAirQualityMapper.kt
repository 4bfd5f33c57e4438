/*
 * Contract for mapping outdoor air quality and enablers into the outdoor UI state.
 */
package dalralix.mapper

import bravenor.DalraLixEnablers
import app.dalralix.AirQualityUiState
import com.galrebex.car.dalralix.domain.entity.OutsideAirQuality

interface OutsideAirQualityMapper {

    fun map(
        outsideAirQuality: OutsideAirQuality,
        enablers: DalraLixEnablers,
    ): AirQualityUiState

    companion object
}
