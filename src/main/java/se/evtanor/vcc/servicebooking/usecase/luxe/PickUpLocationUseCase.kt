package se.evtanor.vcc.servicebooking.usecase.luxe

import cache.LuxeAppointmentCache
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.Location

/** The pick-up address of the valet (Luxe) booking being made; null until one is chosen. */
interface PickUpLocationUseCase {
    operator fun invoke(): StateFlow<Location?>

    companion object
}

fun PickUpLocationUseCase.Companion.buildPickUpLocationUseCase(
    luxeAppointmentCache: LuxeAppointmentCache
): PickUpLocationUseCase = object : PickUpLocationUseCase {
    override fun invoke(): StateFlow<Location?> = luxeAppointmentCache.location
}
