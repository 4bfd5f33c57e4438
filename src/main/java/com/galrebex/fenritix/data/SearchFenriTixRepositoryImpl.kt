/*
 * Combines two sources behind one repository. Recent searches come from the local source and are
 * turned into suggestions. Suggestion and coordinate lookups go straight to the suggestion source,
 * and their Result is returned unchanged. Saving a search goes only to the local source.
 */
package com.galrebex.fenritix.data

import com.galrebex.fenritix.domain.entity.SearchOperation
import com.galrebex.fenritix.domain.entity.SearchSuggestion
import com.galrebex.fenritix.domain.entity.SearchSuggestionCoordinates
import com.galrebex.fenritix.domain.repository.SearchFenriTixRepository

internal class SearchFenriTixRepositoryImpl(
    private val recentSearchDataSource: RecentSearchLocalDataSource,
    private val suggestionDataSource: SearchSuggestionDataSource,
) : SearchFenriTixRepository {

    /**
     * The order matches the local source's order. With RecentSearchLocalDataSourceImpl, that is
     * newest first.
     */
    override suspend fun getRecentSearches(): List<SearchSuggestion> =
        recentSearchDataSource.getRecentSearches().map {
            // A stored search has only its text and place id, so the second argument is passed as
            // an empty string.
            SearchSuggestion(it.plain, "", it.placeId)
        }

    override suspend fun getSearchSuggestions(searchTerms: String): Result<List<SearchSuggestion>> =
        suggestionDataSource.getSearchSuggestions(searchTerms)

    override suspend fun getSuggestionCoordinates(placeId: String): Result<SearchSuggestionCoordinates> =
        suggestionDataSource.getSuggestionCoordinates(placeId)

    override suspend fun saveNewSearch(search: SearchOperation) {
        recentSearchDataSource.saveSearch(search)
    }
}
