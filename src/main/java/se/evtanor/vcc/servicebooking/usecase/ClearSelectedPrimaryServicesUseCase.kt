package se.evtanor.vcc.servicebooking.usecase

import cache.AppointmentCreationCache

/** Forgets the primary services chosen for the appointment being created. */
class ClearSelectedPrimaryServicesUseCase(private val appointmentCreationCache: AppointmentCreationCache) {
    operator fun invoke() {
        appointmentCreationCache.setServices(emptyList())
    }
}
