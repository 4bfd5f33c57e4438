/*
 * Retrofit interface for the supported location filters, sent as three query parameters on a GET.
 */
package com.galrebex.fenritix.data.dynamicfilters

import com.galrebex.fenritix.data.dynamicfilters.model.SupportedFiltersResponseDto
import retrofit2.http.GET
import retrofit2.http.Query

interface DynamicFiltersApi {

    /**
     * Each argument becomes a query parameter of the same name.
     */
    @GET("api/v2/locations/supported-filters")
    suspend fun getSupportedFilters(
        @Query("language") language: String,
        @Query("country") country: String,
        @Query("vin") vin: String,
    ): SupportedFiltersResponseDto
}
