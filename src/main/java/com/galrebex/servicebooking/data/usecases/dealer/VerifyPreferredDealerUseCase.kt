package com.galrebex.servicebooking.data.usecases.dealer

import app.booking.api.BookingDraft
import com.galrebex.servicebooking.data.repository.DealersRepository
import com.galrebex.servicebooking.domain.errors.EmptyDataThrowable
import com.galrebex.servicebooking.domain.errors.NoDealerFoundThrowable
import dealer.DealerVerificationCheck
import app.booking.dropoff.BookingFormState
import app.common.functional.TitleSupplier
import booking.model.DealerModel

/**
 * Use case for verifying if the preferred dealer is valid.
 *
 * This function looks up the preferred dealer stored for the current market in the DSB user
 * repository and fetches it by its parma code from the dealers repository. If the dealer is
 * found, it is saved to the booking cache.
 *
 * @param dsbUserRepository the DSB user repository holding the preferred dealer
 * @return true if the preferred dealer is valid, false otherwise
 */
internal fun DealerVerificationCheck.Companion.build(
    dealersRepository: DealersRepository,
    dsbUserRepository: BookingDraft,
    bookingCache: BookingFormState,
    market: TitleSupplier
) = object : DealerVerificationCheck {
    // Returns true only when a stored dealer with a parma code exists and the fetch by that code
    // succeeds.
    override suspend operator fun invoke(): Boolean {
        var preferredDealer: DealerModel? = dsbUserRepository.getDealer(market.invoke())
        preferredDealer ?: return false
        var parmaCode: String? = preferredDealer.parmaCode
        parmaCode ?: return false
        val result: Result<DealerModel> = dealersRepository.fetchDealerByParmaCode(
            parmaCode = parmaCode
        )
        if (result.isSuccess) {
            // The stored preferred dealer is cached, not the fetched result.
            bookingCache.setDealer(preferredDealer)
            return true
        } else {
            // Any other failure leaves the stored dealer in place and still returns false.
            when (result.exceptionOrNull()) {
                // Either the response was empty or no dealer
                // matched the parmaCode
                is EmptyDataThrowable, is NoDealerFoundThrowable -> {
                    // This is the same call the clear-preferred-dealer action makes. It runs only
                    // when the dealer is confirmed missing.
                    dsbUserRepository.setMarket(market.invoke())
                }
            }
        }
        return false
    }
}
