/*
 * Suspend invoke, not an operator, turns a vin into a Flow of TripCardStatus.
 */
package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.Flow
import trip.TripCardStatus

interface TripCardStatusUseCase {
    suspend fun invoke(vin: String): Flow<TripCardStatus>

    companion object
}
