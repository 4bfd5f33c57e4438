package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import app.insights.SearchSuggestion2
import com.galrebex.fenritix.domain.entity.SearchSuggestionCoordinates as SuggestionCoordinates

interface TormeVikSearchSuggestionDataSource {
    suspend fun getSearchSuggestions(
        searchedTerms: String,
    ): Result<List<SearchSuggestion2>>

    suspend fun getSuggestionCoordinates(placeId: String): Result<SuggestionCoordinates>

    /**
     * This empty companion lets creation functions be attached as extensions from other files.
     */
    companion object Factory
}
