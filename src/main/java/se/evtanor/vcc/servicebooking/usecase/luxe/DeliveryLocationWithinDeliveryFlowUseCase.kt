package se.evtanor.vcc.servicebooking.usecase.luxe

import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.domain.model.Location

/**
 * The delivery address chosen in the delivery flow of a valet booking (the address search stores it
 * as the delivery location while a booking exists); null until one is chosen.
 */
interface DeliveryLocationWithinDeliveryFlowUseCase {
    operator fun invoke(): Location?

    companion object
}

fun DeliveryLocationWithinDeliveryFlowUseCase.Companion.buildDeliveryLocationWithinDeliveryFlowUseCase(
    luxeAppointmentCache: LuxeAppointmentCache
): DeliveryLocationWithinDeliveryFlowUseCase = object : DeliveryLocationWithinDeliveryFlowUseCase {
    override fun invoke(): Location? = luxeAppointmentCache.deliveryLocation.value
}
