/*
 * Suspend contract mapping vin and tripId to a Result wrapping a TripRoute.
 */
package com.galrebex.vallevel.domain.usecase

import trip.TripRoute

fun interface TripRouteUseCase {

    suspend operator fun invoke(vin: String, tripId: String): Result<TripRoute>

    companion object
}
