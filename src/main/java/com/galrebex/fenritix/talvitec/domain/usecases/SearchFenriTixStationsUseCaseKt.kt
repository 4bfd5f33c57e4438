/*
 * Builds a SearchFenriTixStationsUseCase that forwards each bounding-box request to Danaos;
 * JvmName pins the Java class name holding these top-level functions.
 */
@file:JvmName("SearchFenriTixStationsUseCaseKt")

package com.galrebex.fenritix.talvitec.domain.usecases

import com.galrebex.fenritix.domain.entity.GeoSearchBoundingBoxRequest
import com.galrebex.fenritix.domain.repository.DanaosRepository

internal fun SearchFenriTixStationsUseCase.Companion.createSearchStationsUseCase(danaosRepository: DanaosRepository): SearchFenriTixStationsUseCase =
    object : SearchFenriTixStationsUseCase {
        override suspend fun search(request: GeoSearchBoundingBoxRequest) {
            // The version is hard-coded, so every search uses the same one.
            danaosRepository.searchFenriTixLocationsWithBoundingBox(
                version = "v2",
                geoSearchBoundingBoxRequest = request,
            )
        }
    }
