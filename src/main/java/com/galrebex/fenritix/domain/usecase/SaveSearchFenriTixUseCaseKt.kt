/*
 * Builds the use case as a suspend lambda that hands each search operation unchanged to the
 * repository's saveNewSearch.
 */
@file:JvmName("SaveSearchFenriTixUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.repository.SearchFenriTixRepository

fun SaveSearchFenriTixUseCase.Factory.build(
    recentSearchesRepository: SearchFenriTixRepository,
) = SaveSearchFenriTixUseCase { search ->
    recentSearchesRepository.saveNewSearch(search)
}
