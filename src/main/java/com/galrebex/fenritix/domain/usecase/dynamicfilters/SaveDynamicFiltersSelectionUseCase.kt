/*
 * Declares the contract for saving a list of dynamic filter requests, with no result returned.
 */
package com.galrebex.fenritix.domain.usecase.dynamicfilters

import com.galrebex.fenritix.domain.entity.FilterRequest

interface SaveDynamicFiltersSelectionUseCase {
    suspend operator fun invoke(filterRequestList: List<FilterRequest>)

    companion object Factory
}
