/*
 * Declares how supported filters are fetched for a language, country and vin, and how a filter
 * selection is saved once and then observed as a Flow.
 */
package com.galrebex.fenritix.domain.repository

import com.galrebex.fenritix.domain.entity.FilterRequest
import com.galrebex.fenritix.domain.entity.dynamicfilters.SupportedFiltersResponse
import kotlinx.coroutines.flow.Flow

interface DynamicFiltersRepository {

    suspend fun getSupportedFilters(
        language: String,
        country: String,
        vin: String,
    ): Result<SupportedFiltersResponse>

    suspend fun saveDynamicFiltersSelection(
        saveFilters: List<FilterRequest>
    ): Result<Unit>

    fun getDynamicFiltersSelection(): Flow<List<FilterRequest>>
}
