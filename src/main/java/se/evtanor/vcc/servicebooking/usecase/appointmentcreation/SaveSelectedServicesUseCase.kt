package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.AppointmentCreationCache
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel

/** Stores the primary services the user chose for the appointment being created. */
fun interface SaveSelectedServicesUseCase {
    operator fun invoke(services: List<ServiceModel>)

    companion object
}

fun SaveSelectedServicesUseCase.Companion.createSaveSelectedServicesUseCase(
    cache: AppointmentCreationCache
): SaveSelectedServicesUseCase = SaveSelectedServicesUseCase(cache::setServices)
