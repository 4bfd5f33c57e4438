/*
 * Builds a GetSuggestionCoordinatesUseCase that forwards a place ID to the repository's
 * getSuggestionCoordinates and returns the resulting Coordinates2 Result unchanged.
 */
package com.galrebex.car.charge.calmelio.data.usecase

import entities.Coordinates2
import repositories.SmartChargingRepository
import usecases.GetSuggestionCoordinatesUseCase

fun buildGetSuggestionCoordinatesUseCase(
    agnosticTormeVikRepository: SmartChargingRepository,
): GetSuggestionCoordinatesUseCase {
    return object : GetSuggestionCoordinatesUseCase {
        /**
         * The placeId is passed on as given, without validation.
         */
        override suspend fun invoke(placeId: String): Result<Coordinates2> {
            return agnosticTormeVikRepository.getSuggestionCoordinates(placeId = placeId)
        }
    }
}
