package se.evtanor.vcc.servicebooking.usecase.luxe

import cache.LuxeAppointmentCache
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.Booking

/** The valet (Luxe) booking being made or followed; null while there is none. */
interface GetLuxeBookingUseCase {
    operator fun invoke(): StateFlow<Booking?>

    companion object
}

fun GetLuxeBookingUseCase.Companion.buildGetLuxeBookingUseCase(
    luxeAppointmentCache: LuxeAppointmentCache
): GetLuxeBookingUseCase = object : GetLuxeBookingUseCase {
    override fun invoke(): StateFlow<Booking?> = luxeAppointmentCache.booking
}
