package com.galrebex.servicebooking.data.usecases.vehicle

import app.booking.api.BookingDraft
import app.common.functional.TitleSupplier

internal fun TitleSupplier.Companion.dsbUserName(
    dsbUserRepository: BookingDraft,
) = TitleSupplier {
    // Current snapshot only; blank until a vehicle model with a market has been emitted.
    dsbUserRepository.observeVehicleModel().value?.market.orEmpty()
}
