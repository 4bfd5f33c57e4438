/*
 * Provides the region repository through Koin, backed by a single DataStore file that holds the
 * selected Region.
 */
package com.galrebex.network.region.data

import android.content.Context
import androidx.datastore.dataStore
import com.galrebex.network.region.domain.RegionRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The top-level delegate gives one shared store per process for this file name.
 */
private val Context.regionDataStore by dataStore(
    fileName = "network-region",
    serializer = RegionSerializer,
)

val regionModule =
    module {
        single<RegionRepository> { RegionRepository.createRegionRepository(androidContext().regionDataStore) }
    }
