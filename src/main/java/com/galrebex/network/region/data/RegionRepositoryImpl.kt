/*
 * Exposes the stored region as a DataStore flow, emits a fixed list of selectable regions, and
 * saves by replacing the stored value.
 */
package com.galrebex.network.region.data

import androidx.datastore.core.DataStore
import com.galrebex.network.region.domain.Region
import com.galrebex.network.region.domain.RegionRepository
import kotlinx.coroutines.flow.flow

internal class RegionRepositoryImpl(
    private val dataStore: DataStore<Region>,
) : RegionRepository {
    override val selectedRegion = dataStore.data

    override val allRegions =
        flow {
            // Unknown is the serializer's fallback value, so it is never offered as a choice.
            emit(Region.entries.filterNot { it == Region.Unknown })
        }

    override suspend fun saveRegion(region: Region): Result<Unit> =
        runCatching {
            // Any exception from the write is caught and returned as a failed Result.
            dataStore.updateData { region }
            Unit
        }
}
