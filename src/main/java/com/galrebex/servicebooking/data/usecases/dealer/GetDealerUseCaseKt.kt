/*
 * Builds a DealerProvider that reads the market afresh on every call and returns the dealer
 * BookingDraft gives for that market.
 */
package com.galrebex.servicebooking.data.usecases.dealer

import dealer.DealerProvider
import app.common.functional.TitleSupplier
import app.booking.api.BookingDraft

internal fun DealerProvider.Companion.createDealerSupplier(
    dsbUserRepository: BookingDraft,
    market: TitleSupplier,
): DealerProvider = DealerProvider {
    dsbUserRepository.getDealer(market())
}
