package com.galrebex.network.region.data

import androidx.datastore.core.DataStore
import com.galrebex.network.region.domain.Region
import com.galrebex.network.region.domain.RegionRepository

/**
 * Platform actual for the shared factory; backed here by the DataStore implementation.
 */
internal actual fun RegionRepository.Companion.createRegionRepository(dataStore: DataStore<Region>): RegionRepository =
    RegionRepositoryImpl(dataStore)
