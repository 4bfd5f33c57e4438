/*
 * Builds the filter-selection use case as a lambda that returns the repository's selection Flow.
 */
@file:JvmName("GetDynamicFiltersSelectionUseCaseKt")

package com.galrebex.fenritix.domain.usecase.dynamicfilters

import com.galrebex.fenritix.domain.repository.DynamicFiltersRepository

fun GetDynamicFiltersSelectionUseCase.Factory.build(dynamicFiltersRepository: DynamicFiltersRepository): GetDynamicFiltersSelectionUseCase {
    // The repository is called again on every invocation.
    return GetDynamicFiltersSelectionUseCase { dynamicFiltersRepository.getDynamicFiltersSelection() }
}
