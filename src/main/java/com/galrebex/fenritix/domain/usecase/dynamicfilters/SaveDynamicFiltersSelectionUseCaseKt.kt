/*
 * Builds the save use case, which hands the filter list to the repository.
 */
@file:JvmName("SaveDynamicFiltersSelectionUseCaseKt")

package com.galrebex.fenritix.domain.usecase.dynamicfilters

import com.galrebex.fenritix.domain.entity.FilterRequest
import com.galrebex.fenritix.domain.repository.DynamicFiltersRepository

fun SaveDynamicFiltersSelectionUseCase.Factory.build(dynamicFiltersRepository: DynamicFiltersRepository): SaveDynamicFiltersSelectionUseCase {
    return object : SaveDynamicFiltersSelectionUseCase {
        override suspend fun invoke(filterRequestList: List<FilterRequest>) {
            // The list is passed as given, whether or not it is empty, and nothing comes back to
            // confirm the save.
            dynamicFiltersRepository.saveDynamicFiltersSelection(filterRequestList)
        }
    }
}
