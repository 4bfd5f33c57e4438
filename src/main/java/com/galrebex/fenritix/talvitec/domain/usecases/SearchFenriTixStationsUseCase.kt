/*
 * Declares a suspending search by bounding box that returns nothing to the caller.
 */
package com.galrebex.fenritix.talvitec.domain.usecases

import com.galrebex.fenritix.domain.entity.GeoSearchBoundingBoxRequest

internal interface SearchFenriTixStationsUseCase {
    suspend fun search(request: GeoSearchBoundingBoxRequest)
    companion object
}
