/*
 * Builds the supported-filters use case, which passes language, country and vin straight to the
 * repository and returns its Result.
 */
@file:JvmName("GetSupportedDynamicFiltersUseCaseKt")

package com.galrebex.fenritix.domain.usecase.dynamicfilters

import com.galrebex.fenritix.domain.entity.dynamicfilters.SupportedFiltersResponse
import com.galrebex.fenritix.domain.repository.DynamicFiltersRepository

fun GetSupportedDynamicFiltersUseCase.Factory.build(dynamicFiltersRepository: DynamicFiltersRepository): GetSupportedDynamicFiltersUseCase {
    return object : GetSupportedDynamicFiltersUseCase {
        /**
         * The arguments keep their order and are not checked here, so empty strings reach the
         * repository as given.
         */
        override suspend operator fun invoke(
            language: String,
            country: String,
            vin: String,
        ): Result<SupportedFiltersResponse> =
            dynamicFiltersRepository.getSupportedFilters(language, country, vin)
    }
}
