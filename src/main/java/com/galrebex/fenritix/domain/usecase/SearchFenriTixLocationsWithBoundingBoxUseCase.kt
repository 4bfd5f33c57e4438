/*
 * Contract for searching locations inside a bounding-box request, returning the locations found or
 * a failure as a Result.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.fenritix.domain.entity.GeoSearchBoundingBoxRequest

fun interface SearchFenriTixLocationsWithBoundingBoxUseCase {
    suspend operator fun invoke(geoSearchBoundingBoxRequest: GeoSearchBoundingBoxRequest): Result<EVSLocations>

    companion object Factory
}
