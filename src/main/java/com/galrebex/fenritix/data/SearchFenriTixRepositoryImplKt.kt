/*
 * Builds SearchFenriTixRepositoryImpl from a recent-search source and a suggestion source, and
 * returns it typed as SearchFenriTixRepository.
 */
package com.galrebex.fenritix.data

import com.galrebex.fenritix.domain.repository.SearchFenriTixRepository

fun buildSearchFenriTixRepository(
    recentSearchDataSource: RecentSearchLocalDataSource,
    suggestionDataSource: SearchSuggestionDataSource,
): SearchFenriTixRepository =
    SearchFenriTixRepositoryImpl(
        recentSearchDataSource = recentSearchDataSource,
        suggestionDataSource = suggestionDataSource,
    )
