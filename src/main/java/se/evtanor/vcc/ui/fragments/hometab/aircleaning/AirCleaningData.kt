package se.evtanor.vcc.ui.fragments.hometab.aircleaning

import se.evtanor.vcc.ui.fragments.hometab.util.CarState

/**
 * The air cleaning screen's state of the selected car, as AirCleaningDataMapper builds it from one
 * vehicle snapshot. timestamp is the stored start of the last cleaning, 0 when none; vehicle is
 * the VIN, empty when there is no car data.
 */
data class AirCleaningData(
    val vehicle: String = "",
    val timestamp: Long = 0L,
    val isRunning: Boolean = false,
    val isActive: Boolean = false,
    val isAvailable: Boolean = false,
    val isBlocked: Boolean = false,
    val carStatus: CarState = CarState(),
)
