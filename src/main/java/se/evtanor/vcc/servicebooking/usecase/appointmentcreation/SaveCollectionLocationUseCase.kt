package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.AppointmentCreationCache
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel

/**
 * Keeps the address chosen on the address sheet as the one the valet collects the car from.
 */
fun interface SaveCollectionLocationUseCase {
    operator fun invoke(location: QueryLocationModel)

    companion object
}

fun SaveCollectionLocationUseCase.Companion.createSaveCollectionLocationUseCase(
    appointmentCreationCache: AppointmentCreationCache
): SaveCollectionLocationUseCase = SaveCollectionLocationUseCase { location ->
    appointmentCreationCache.setCollectionAddress(location)
}
