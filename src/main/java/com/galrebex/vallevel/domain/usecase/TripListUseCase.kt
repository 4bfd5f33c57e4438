/*
 * Single-method source of trip information lists; the companion hosts factory extensions.
 */
package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.Flow
import trip.TripInformation

fun interface TripListUseCase {
    operator fun invoke(): Flow<List<TripInformation>>

    companion object
}
