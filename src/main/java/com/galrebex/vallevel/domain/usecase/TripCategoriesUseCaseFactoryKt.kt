/*
 * Provides TripCategoriesUseCase as a lambda that captures the VehicleTripSync and returns its
 * observeTripCategories Flow through a private helper on each invoke.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.VehicleTripSync
import kotlinx.coroutines.flow.Flow

fun TripCategoriesUseCase.Companion.provideTripCategoriesUseCase(
    tripsRepository: VehicleTripSync,
) = TripCategoriesUseCase {
    getTripCategories(tripsRepository)
}

private fun getTripCategories(tripsRepository: VehicleTripSync): Flow<List<String>> {
    return tripsRepository.observeTripCategories()
}
