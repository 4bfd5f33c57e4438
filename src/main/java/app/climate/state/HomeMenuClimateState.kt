package app.climate.state

import com.galrebex.car.climate.domain.entity.HomeMenuClimateStatus

/**
 * A model representing the home menu climate state.
 * @param climateStatus The overall climate status
 * @param isCoolingSupported Whether cooling is supported
 */
data class HomeMenuClimateState(
    val climateStatus: HomeMenuClimateStatus,
    val isCoolingSupported: Boolean
)
