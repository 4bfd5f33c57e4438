package com.galrebex.servicebooking.data.usecases.dealer

import app.booking.api.BookingDraft
import dealer.VoidAction
import app.common.functional.TitleSupplier

/**
 * Use case to clear the preferred dealer
 */
fun VoidAction.Companion.declare(
    dsbUserRepository: BookingDraft,
    market: TitleSupplier
) = VoidAction {
    // Passes the current market, which may be null, and never a dealer.
    dsbUserRepository.setMarket(market.invoke())
}
