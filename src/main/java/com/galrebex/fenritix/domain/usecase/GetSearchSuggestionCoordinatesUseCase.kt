/*
 * Resolves a place id to coordinates; success may still carry null coordinates.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.SearchSuggestionCoordinates

interface GetSearchSuggestionCoordinatesUseCase {
    suspend operator fun invoke(placeId: String): Result<SearchSuggestionCoordinates?>

    companion object Factory
}
