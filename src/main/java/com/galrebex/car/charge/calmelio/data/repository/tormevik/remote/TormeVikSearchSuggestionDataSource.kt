/*
 * Defines the suspend contract for place lookup. Search text yields SearchSuggestion results, and
 * a placeId resolves to coordinates, with each call wrapped in Result.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import app.insights.SearchSuggestion
import com.galrebex.fenritix.domain.entity.SearchSuggestionCoordinates as SuggestionCoordinates

interface TormeVikSearchSuggestionDataSource {
    suspend fun getSearchSuggestions(
        searchedTerms: String,
    ): Result<List<SearchSuggestion>>

    suspend fun getSuggestionCoordinates(placeId: String): Result<SuggestionCoordinates>

    companion object Factory
}
