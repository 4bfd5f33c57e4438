/*
 * Exposes the stored region and full region list as flows, and saves a region as a Result.
 */
package com.galrebex.network.region.domain

import kotlinx.coroutines.flow.Flow

interface RegionRepository {
    val selectedRegion: Flow<Region?>
    val allRegions: Flow<List<Region>>
    suspend fun saveRegion(region: Region): Result<Unit>

    companion object
}
