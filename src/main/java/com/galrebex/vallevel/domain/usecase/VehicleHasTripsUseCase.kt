/*
 * Per-vehicle Boolean flow source keyed by vin; the companion hosts factory extensions.
 */
package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.Flow

fun interface VehicleHasTripsUseCase {
    operator fun invoke(vin: String): Flow<Boolean>

    companion object
}
