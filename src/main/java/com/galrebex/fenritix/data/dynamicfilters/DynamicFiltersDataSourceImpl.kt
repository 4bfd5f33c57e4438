/*
 * Remote data source that calls the filters API and maps its response into the domain type,
 * wrapping the whole call in a Result.
 */
package com.galrebex.fenritix.data.dynamicfilters

import com.galrebex.fenritix.data.dynamicfilters.model.toSupportedFiltersResponse
import com.galrebex.fenritix.domain.entity.dynamicfilters.SupportedFiltersResponse

class DynamicFiltersDataSourceImpl(
    private val api: DynamicFiltersApi
): DynamicFiltersDataSource {

    override suspend fun getSupportedFilters(
        language: String,
        country: String,
        vin: String
    ): Result<SupportedFiltersResponse> {
        // Exceptions from the network call or the mapping both end up as a failure instead of
        // propagating.
        return runCatching {
            api.getSupportedFilters(language, country, vin).toSupportedFiltersResponse()
        }
    }
}
