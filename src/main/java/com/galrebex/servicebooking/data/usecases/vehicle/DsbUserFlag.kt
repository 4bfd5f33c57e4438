/*
 * Supplies a flag that is true only when the current vehicle model snapshot has isNonConnected set
 * to true, so a missing model gives false.
 */
package com.galrebex.servicebooking.data.usecases.vehicle

import app.booking.api.BookingDraft
import app.common.functional.FlagSupplier

internal fun FlagSupplier.Companion.dsbUserFlag(
    dsbUserRepository: BookingDraft,
) = FlagSupplier {
    dsbUserRepository.observeVehicleModel().value?.isNonConnected == true
}
