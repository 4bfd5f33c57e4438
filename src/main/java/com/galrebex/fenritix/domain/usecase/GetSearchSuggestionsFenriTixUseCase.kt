/*
 * Text search for suggestions returning a plain list, so failures are not exposed.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.SearchSuggestion

interface GetSearchSuggestionsFenriTixUseCase {
    suspend operator fun invoke(searchText: String): List<SearchSuggestion>

    companion object Factory
}
