package se.evtanor.vcc.utils

import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.dsb.DsbRepository
import se.evtanor.vcc.servicebooking.usecase.features.DigitalServiceBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.features.WebBookingFlagUseCase

/**
 * What utilsModule hands to the utilities: the TSP car's connection status (null when the selected
 * repository is not a TSP one), the settings and the service booking dependencies.
 */
class UtilsDependency(
    val vehicleConnectionStatus: Boolean?,
    val settings: Settings,
    val dsbRepository: DsbRepository,
    val digitalServiceBookingUseCase: DigitalServiceBookingUseCase,
    val webBookingFlagUseCase: WebBookingFlagUseCase,
)
