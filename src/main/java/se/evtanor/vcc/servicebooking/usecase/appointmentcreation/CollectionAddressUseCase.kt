package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.AppointmentCreationCache
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel

/**
 * The address the valet collects the car from; null until one is chosen (SaveCollectionLocationUseCase).
 */
fun interface CollectionAddressUseCase {
    operator fun invoke(): StateFlow<QueryLocationModel?>

    companion object
}

fun CollectionAddressUseCase.Companion.createCollectionAddressUseCase(
    appointmentCreationCache: AppointmentCreationCache
): CollectionAddressUseCase = CollectionAddressUseCase { appointmentCreationCache.collectionAddress }
