package com.galrebex.servicebooking.data.usecases.dealer

import app.booking.api.BookingDraft
import dealer.DealerRefresher
import dealer.PreferredDealerToggle
import app.booking.dropoff.BookingFormState
import app.common.functional.TitleSupplier
import booking.model.DealerModel

/**
 * A use case in Kotlin that updates the preferred dealer for the given booking cache and user repository.
 *
 * @param dsbUserRepository The repository containing the user's data.
 * @param bookingCache The cache containing the current booking data.
 * @param market A function that returns the current market.
 * @return A [PreferredDealerToggle] instance that updates the preferred dealer when invoked.
 */
fun PreferredDealerToggle.Companion.declare(
    dsbUserRepository: BookingDraft,
    bookingCache: BookingFormState,
    market: TitleSupplier,
    shouldClearPreferredDealerUseCase: DealerRefresher
) = PreferredDealerToggle { isChecked: Boolean ->
    val marketDealer: DealerModel? = market.invoke()?.let { dsbUserRepository.getDealer(it) }
    // Takes a snapshot of the selection at the moment of the toggle.
    val dealer: DealerModel? = bookingCache.dealer.value
    // Ids also match when both sides are null. Unchecking a dealer that differs from the stored
    // one does nothing.
    if (marketDealer?.id == dealer?.id && !isChecked) {
        shouldClearPreferredDealerUseCase.invoke()
    } else if (dealer != null && isChecked) {
        // The market is read again here and may be null.
        dsbUserRepository.setDealer(
            dealer,
            market.invoke()
        )
    }
}
