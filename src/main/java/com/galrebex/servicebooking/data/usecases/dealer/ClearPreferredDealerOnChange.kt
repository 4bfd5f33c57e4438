package com.galrebex.servicebooking.data.usecases.dealer

import app.booking.api.BookingDraft
import dealer.DealerRefresher
import dealer.VoidAction
import app.booking.dropoff.BookingFormState
import app.common.functional.TitleSupplier

/**
 * Use case for clearing the preferred dealer if there is a different dealer being
 * selected when dealer change is not locked
 */
fun DealerRefresher.Companion.declare(
    dsbUserRepository: BookingDraft,
    bookingCache: BookingFormState,
    market: TitleSupplier,
    clearPreferredDealerUseCase: VoidAction,
) = DealerRefresher {
    // While dealer change is locked, the stored preferred dealer is never cleared.
    if (!bookingCache.isDealerChangeLocked) {
        // Clear selection if dealer has changed
        if (dsbUserRepository.getDealer(market.invoke()) != bookingCache.dealer.value) {
            clearPreferredDealerUseCase.invoke()
        }
    }
}
