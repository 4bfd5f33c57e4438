/*
 * Builds a use case that hands the place id to the search repository. Its Result, including a
 * successful null, is returned unchanged.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.SearchSuggestionCoordinates
import com.galrebex.fenritix.domain.repository.SearchFenriTixRepository

fun GetSearchSuggestionCoordinatesUseCase.Factory.build(
    repository: SearchFenriTixRepository,
) = object : GetSearchSuggestionCoordinatesUseCase {
    override suspend fun invoke(placeId: String): Result<SearchSuggestionCoordinates?> = repository.getSuggestionCoordinates(placeId)
}
