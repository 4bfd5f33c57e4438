/*
 * Contract for the saved filter selection, read as a stream and written by suspend call.
 */
package com.galrebex.fenritix.data.dynamicfilters

import com.galrebex.fenritix.domain.entity.FilterRequest
import kotlinx.coroutines.flow.Flow

interface DynamicFiltersLocalDataSource {

    fun getDynamicFiltersSelection(): Flow<List<FilterRequest>>

    suspend fun saveDynamicFiltersSelection(saveFilters: List<FilterRequest>)
}
