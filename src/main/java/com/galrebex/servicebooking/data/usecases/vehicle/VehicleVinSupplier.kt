/*
 * Supplies VinState.vin, which is read again on every call rather than captured once.
 */
package com.galrebex.servicebooking.data.usecases.vehicle

import app.booking.dropoff.VinState
import app.common.functional.StringSupplier

internal fun StringSupplier.Companion.vinSupplier(
    vehicleVinCache: VinState,
) = StringSupplier {
    vehicleVinCache.vin
}
