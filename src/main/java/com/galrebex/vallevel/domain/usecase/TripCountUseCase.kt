/*
 * Single-method Long flow source; the companion hosts factory extensions like toTripCountUseCase.
 */
package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.Flow

fun interface TripCountUseCase {
    operator fun invoke(): Flow<Long>

    companion object
}
