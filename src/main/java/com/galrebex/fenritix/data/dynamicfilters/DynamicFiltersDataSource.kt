/*
 * Contract for fetching supported filters, with errors returned as a failed Result rather than
 * thrown.
 */
package com.galrebex.fenritix.data.dynamicfilters

import com.galrebex.fenritix.domain.entity.dynamicfilters.SupportedFiltersResponse

interface DynamicFiltersDataSource {

    suspend fun getSupportedFilters(
        language: String,
        country: String,
        vin: String
    ): Result<SupportedFiltersResponse>
}
