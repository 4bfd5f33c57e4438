/*
 * Repository joining the remote filter source with the local selection store: fetches pass
 * straight through, reads stream the stored list, and saves are turned into a Result.
 */
package com.galrebex.fenritix.data.dynamicfilters

import com.galrebex.fenritix.domain.entity.FilterRequest
import com.galrebex.fenritix.domain.entity.dynamicfilters.SupportedFiltersResponse
import com.galrebex.fenritix.domain.repository.DynamicFiltersRepository
import kotlinx.coroutines.flow.Flow

internal class DynamicFiltersRepositoryImpl(
    private val dynamicFiltersDataSource: DynamicFiltersDataSource,
    private val dataStore: DynamicFiltersLocalDataSource
) : DynamicFiltersRepository {

    override suspend fun getSupportedFilters(
        language: String,
        country: String,
        vin: String
    ): Result<SupportedFiltersResponse> {
        return dynamicFiltersDataSource.getSupportedFilters(language, country, vin)
    }

    override fun getDynamicFiltersSelection(): Flow<List<FilterRequest>> =
        dataStore.getDynamicFiltersSelection()

    override suspend fun saveDynamicFiltersSelection(saveFilters: List<FilterRequest>): Result<Unit> {
        // runCatching yields a nested Result here; getOrElse unwraps the inner success, or turns a
        // thrown exception into a failure.
        return runCatching {
            dataStore.saveDynamicFiltersSelection(saveFilters)
            Result.success(Unit)
        }.getOrElse {
            Result.failure(it)
        }
    }
}
