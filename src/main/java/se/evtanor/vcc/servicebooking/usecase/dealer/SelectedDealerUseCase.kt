/*
 * Exposes AppointmentCreationCache's dealer StateFlow, the read side of OnDealerSelectedUseCase.
 */
package se.evtanor.vcc.servicebooking.usecase.dealer

import cache.AppointmentCreationCache
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

/** The dealer chosen for the appointment being created. */
fun interface SelectedDealerUseCase {
    /**
     * The value is nullable, so collectors must handle the state where no dealer is set.
     */
    operator fun invoke(): StateFlow<DealerModel?>

    companion object
}

fun SelectedDealerUseCase.Companion.createSelectedDealerUseCase(
    appointmentCreationCache: AppointmentCreationCache
): SelectedDealerUseCase = SelectedDealerUseCase { appointmentCreationCache.dealer }
