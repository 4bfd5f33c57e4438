package com.galrebex.fenritix.domain.usecase.dynamicfilters

import com.galrebex.fenritix.domain.entity.dynamicfilters.SupportedFiltersResponse

/**
 * Use case for getting supported dynamic filters for a certain language, country, and vin.
 */
interface GetSupportedDynamicFiltersUseCase {
    suspend operator fun invoke(
        language: String,
        country: String,
        vin: String,
    ): Result<SupportedFiltersResponse>

    /**
     * Empty companion, so the build() extension can be called as Factory.build().
     */
    companion object Factory
}
