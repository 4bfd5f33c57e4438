package com.galrebex.network.region.data

import androidx.datastore.core.DataStore
import com.galrebex.network.region.domain.Region
import com.galrebex.network.region.domain.RegionRepository

/**
 * The factory for the region repository, backed here by the DataStore implementation.
 */
internal fun RegionRepository.Companion.createRegionRepository(dataStore: DataStore<Region>): RegionRepository =
    RegionRepositoryImpl(dataStore)
