/*
 * Defines a use case that exposes the dynamic filter selection as a Flow of FilterRequest lists.
 */
package com.galrebex.fenritix.domain.usecase.dynamicfilters

import com.galrebex.fenritix.domain.entity.FilterRequest
import kotlinx.coroutines.flow.Flow

fun interface GetDynamicFiltersSelectionUseCase {
    operator fun invoke(): Flow<List<FilterRequest>>

    companion object Factory
}
