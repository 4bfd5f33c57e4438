/*
 * Exposes BookingDraft.observeVehicleModel() as a PriceFlowSupplier, and each call returns that
 * method's result with no mapping.
 */
package com.galrebex.servicebooking.data.usecases.vehicle

import app.booking.api.BookingDraft
import app.common.functional.PriceFlowSupplier

internal fun PriceFlowSupplier.Companion.dsbUserFlow(
    dsbUserRepository: BookingDraft,
) = PriceFlowSupplier {
    dsbUserRepository.observeVehicleModel()
}
