/*
 * Plain interface whose suspend getTripDetail maps a vin and tripId to a Flow of
 * TripDetailInformation.
 */
package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.Flow
import trip.TripDetailInformation

interface TripDetailUseCase {
    suspend fun getTripDetail(vin: String, tripId: String): Flow<TripDetailInformation>

    companion object
}
