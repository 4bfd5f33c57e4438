package se.evtanor.vcc.servicebooking.usecase.luxe

import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.domain.model.Location

/** Keeps the address the valet booking's car is delivered to (delivery schedule). */
interface SaveLuxeDeliveryLocationUseCase {
    fun execute(location: Location)

    companion object
}

fun SaveLuxeDeliveryLocationUseCase.Companion.buildSaveLuxeDeliveryLocationUseCase(
    luxeAppointmentCache: LuxeAppointmentCache
): SaveLuxeDeliveryLocationUseCase = object : SaveLuxeDeliveryLocationUseCase {
    override fun execute(location: Location) = luxeAppointmentCache.setDeliveryLocation(location)
}
