/*
 * Place-search contract: suggestions and a suggestion's coordinates come back wrapped in Result,
 * while reading recent searches and saving a search return plain values with no Result wrapper.
 */
package com.galrebex.fenritix.domain.repository

import com.galrebex.fenritix.domain.entity.SearchOperation
import com.galrebex.fenritix.domain.entity.SearchSuggestion
import com.galrebex.fenritix.domain.entity.SearchSuggestionCoordinates

interface SearchFenriTixRepository {

    suspend fun getSearchSuggestions(searchTerms: String): Result<List<SearchSuggestion>>

    suspend fun getSuggestionCoordinates(placeId: String): Result<SearchSuggestionCoordinates>

    suspend fun getRecentSearches(): List<SearchSuggestion>

    suspend fun saveNewSearch(search: SearchOperation)
}
