/*
 * Builds a GetSearchSuggestionsUseCase that passes the search terms unchanged to the repository's
 * getSearchSuggestions and returns its Result.
 */
package com.galrebex.car.charge.calmelio.data.usecase

import entities.SearchSuggestion
import repositories.SmartChargingRepository
import usecases.GetSearchSuggestionsUseCase

fun buildGetSearchSuggestionsUseCase(
    agnosticTormeVikRepository: SmartChargingRepository,
): GetSearchSuggestionsUseCase {
    return object : GetSearchSuggestionsUseCase {
        override suspend fun invoke(searchTerms: String): Result<List<SearchSuggestion>> {
            // Empty or blank terms are not filtered here.
            return agnosticTormeVikRepository.getSearchSuggestions(searchTerms = searchTerms)
        }
    }
}
