package com.galrebex.fenritix.domain.repository

import com.galrebex.fenritix.domain.entity.FilterRequest
import com.galrebex.fenritix.domain.entity.dynamicfilters.SupportedFiltersResponse
import kotlinx.coroutines.flow.Flow

interface DynamicFiltersRepository {

    /**
     * vin is optional here, and a successful Result may still carry a null response.
     */
    suspend fun getSupportedFilters(
        language: String,
        country: String,
        vin: String?,
    ): Result<SupportedFiltersResponse>

    suspend fun saveDynamicFiltersSelection(
        saveFilters: List<FilterRequest>
    ): Result<Unit>

    fun getDynamicFiltersSelection(): Flow<List<FilterRequest>>
}
