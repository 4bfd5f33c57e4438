/*
 * Builds suggestion lookup that shows recent searches for empty input and live suggestions
 * otherwise.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.SearchSuggestion
import com.galrebex.fenritix.domain.repository.SearchFenriTixRepository

fun GetSearchSuggestionsFenriTixUseCase.Factory.build(
    searchFenriTixRepository: SearchFenriTixRepository,
) = object : GetSearchSuggestionsFenriTixUseCase {
    override suspend fun invoke(searchText: String): List<SearchSuggestion> {
        // Only a zero-length string counts as empty; whitespace such as " " still goes to the live
        // search.
        return if (searchText.isEmpty()) {
            searchFenriTixRepository.getRecentSearches()
        } else {
            // Any failure is turned into an empty list, so callers can't tell it apart from no
            // matches.
            searchFenriTixRepository.getSearchSuggestions(searchText).getOrElse { emptyList() }
        }
    }
}
