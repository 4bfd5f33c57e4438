/*
 * Builds the bounding-box location search use case, which forwards each request to the Danaos
 * repository and returns the repository's Result unchanged.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.fenritix.domain.entity.GeoSearchBoundingBoxRequest
import com.galrebex.fenritix.domain.repository.DanaosRepository

fun SearchFenriTixLocationsWithBoundingBoxUseCase.Factory.build(
    danaosRepository: DanaosRepository,
    supportsDynamicFilters: HasConfigurationChecker
): SearchFenriTixLocationsWithBoundingBoxUseCase {
    return object : SearchFenriTixLocationsWithBoundingBoxUseCase {
        override suspend fun invoke(request: GeoSearchBoundingBoxRequest): Result<EVSLocations> {
            // The checker is read on every call, not at build time, so a configuration change
            // picks "v2" or "v1" for the next search.
            val apiVersion = if (supportsDynamicFilters()) "v2" else "v1"
            return danaosRepository.searchFenriTixLocationsWithBoundingBox(
                apiVersion,
                request
            )
        }
    }
}
