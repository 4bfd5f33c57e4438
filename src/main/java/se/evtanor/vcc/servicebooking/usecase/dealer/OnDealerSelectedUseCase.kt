/*
 * Writes the chosen dealer through AppointmentCreationCache.setDealer. SelectedDealerUseCase reads
 * the same cache's dealer flow back.
 */
package se.evtanor.vcc.servicebooking.usecase.dealer

import cache.AppointmentCreationCache
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

/**
 * Takes the chosen dealer into the booking being created.
 */
fun interface OnDealerSelectedUseCase {
    operator fun invoke(dealer: DealerModel)

    companion object
}

/**
 * The lambda only calls setDealer and touches no other state.
 */
fun OnDealerSelectedUseCase.Companion.createOnDealerSelectedUseCase(
    appointmentCreationCache: AppointmentCreationCache,
): OnDealerSelectedUseCase = OnDealerSelectedUseCase { dealer -> appointmentCreationCache.setDealer(dealer) }
