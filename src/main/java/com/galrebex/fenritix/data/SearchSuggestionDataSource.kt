/*
 * Contract for fetching suggestions for typed terms and resolving a place id to coordinates. Both
 * calls return Result, so callers handle failure as a value.
 */
package com.galrebex.fenritix.data

import com.galrebex.fenritix.domain.entity.SearchSuggestion
import com.galrebex.fenritix.domain.entity.SearchSuggestionCoordinates

interface SearchSuggestionDataSource {
    suspend fun getSearchSuggestions(searchedTerms: String): Result<List<SearchSuggestion>>
    suspend fun getSuggestionCoordinates(placeId: String): Result<SearchSuggestionCoordinates>
}
